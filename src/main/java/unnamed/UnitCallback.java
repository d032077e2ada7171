package unnamed;

/**
 * A callback run with no value.
 */
public interface UnitCallback {

    void invoke();
}
