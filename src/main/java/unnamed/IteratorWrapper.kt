/*
 * Exposes one existing Iterator as an ItemSequence; each iterator() call returns that same shared
 * instance.
 */
package unnamed

class IteratorWrapper<out T>(val iterator: Iterator<T>): ItemSequence<T> {
    override fun iterator(): Iterator<T> = iterator
}
