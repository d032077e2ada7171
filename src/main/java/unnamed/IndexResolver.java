/*
 * Declares a single method that turns a string index into an int.
 */
package unnamed;

public interface IndexResolver{
    int resolveIndex(String index);
}
