package unnamed;

/**
 * The network a loader loads from; test mode may put a simulated one in its place.
 */
public class AdSourceInfo {
    private String adSource;

    public AdSourceInfo(String adSource) {
        this.adSource = adSource;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
}
