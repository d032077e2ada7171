/*
 * Callback type adding no members beyond those of BaseCallback.
 */
package unnamed;

public interface ValueCallback<T> extends BaseCallback<T> {

}
