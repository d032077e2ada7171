/*
 * Exposes one non-null coroutine context to whatever holds this scope.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScopeHolder {
  @NotNull
  CoroutineContextType getCoroutineContext();
}
