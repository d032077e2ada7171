// Stand-in for kotlin-reflect's StorageManager (renamed into package unnamed): makes the lazy values
// types and descriptors compute on first use.
package unnamed;

public interface StorageManager {

    <T> ValueCallback<T> createLazyValue(TypeComputation<? extends T> computation);
}
