/*
 * Declares a read-only contract exposing an integer value with an integer mask.
 */
package unnamed

interface MaskedValue {
    val value: Int
    val mask: Int
}
