// Stand-in for the value function kotlin-reflect's lazy values are (a Kotlin () -> T, renamed into
// package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BaseCallback<T> extends Function0<T> {
}
