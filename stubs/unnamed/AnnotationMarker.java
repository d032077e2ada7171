// Stand-in for kotlin-reflect's AnnotationMarker: an annotation on a type (renamed into package unnamed).
package unnamed;

public interface AnnotationMarker {
}
