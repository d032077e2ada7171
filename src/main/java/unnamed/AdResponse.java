package unnamed;

import org.json.JSONObject;

import lombok.Getter;

/**
 * A meteor ad as the ad server answers it: what the reward page shows and where a click goes.
 * Read and written as JSON by {@link AdDataHelper}.
 */
@Getter
public class AdResponse extends Ad<JSONObject> {
    public AdInfo adInfo;
    public Material material;
    public Video video;
    public AppInfo appInfo;
    public Description description;
    /** 1: the plain landing view, 2: the animated one. */
    public Integer landingStyle = 1;
    public String buttonText;
    public int scoreCount;
    /** Whether the page pops the app up over the video. */
    public boolean anim;
    public String clickUrl;

    @Getter
    public static class AdInfo {
        public String adId;
        public String adTitle;
        public String adSource;
        /** The price the ad was bid at, if the server tells it. */
        public Double price;
    }

    @Getter
    public static class Material {
        public String materialId;
    }

    @Getter
    public static class Video {
        public String url;
    }

    @Getter
    public static class AppInfo {
        public String name;
        public String iconUrl;
        public String score;
    }

    @Getter
    public static class Description {
        public String text;
    }
}
