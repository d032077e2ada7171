// Stand-in for kotlinx.coroutines' job state constants (renamed into package unnamed).
package unnamed;

public final class JobStateConstants {
    /** The state of an active job that holds no nodes. */
    public static final Object EMPTY_STATE = new Object();

    private JobStateConstants() {
    }
}
