package unnamed;

public interface BooleanCallback {
    /**
     * callback
     * @param t true or false
     */
    void onResult(boolean t);
}
