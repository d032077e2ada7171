// Stand-in for kotlin.sequences.Sequence under the name the code uses (renamed into package unnamed).
package unnamed

interface ItemSequence<out T> : Sequence<T>
