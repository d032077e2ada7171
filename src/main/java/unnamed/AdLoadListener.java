package unnamed;

/**
 * Hears the result of a meteor ad load.
 */
public interface AdLoadListener<T> {

    void onLoad(T ad);

    void onFail(int code, String message);
}
