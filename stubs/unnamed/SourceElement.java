// Stand-in for kotlin-reflect's SourceElement (renamed into package unnamed): where a declaration
// comes from.
package unnamed;

public interface SourceElement {
    /** The source of a declaration that has none. */
    SourceElement NO_SOURCE = new SourceElement() {
    };
}
