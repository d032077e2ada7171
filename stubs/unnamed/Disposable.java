// Stand-in for kotlinx.coroutines' DisposableHandle (renamed into package unnamed).
package unnamed;

public interface Disposable {
    void dispose();
}
