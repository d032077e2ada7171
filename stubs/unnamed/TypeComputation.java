// Stand-in for the computation kotlin-reflect hands a lazy type (a Kotlin () -> T, renamed into
// package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface TypeComputation<T> extends Function0<T> {
}
