// Stand-in for kotlin-reflect's Annotations (renamed into package unnamed): the annotations a type or
// a declaration carries.
package unnamed;

import java.util.List;

public final class Annotations {
    private final List<AnnotationMarker> annotations;

    public Annotations(List<AnnotationMarker> annotations) {
        this.annotations = annotations;
    }

    public boolean contains(AnnotationMarker annotation) {
        return annotations.contains(annotation);
    }
}
