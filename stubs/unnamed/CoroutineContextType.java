// Stand-in for kotlin.coroutines.CoroutineContext under the name the code uses (renamed into package
// unnamed).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextType extends CoroutineContext {
}
