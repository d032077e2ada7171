// Stand-in for kotlin-reflect's FunctionDescriptor (renamed into package unnamed): a function, as the
// original of its copies and as what rule checks look at.
package unnamed;

import java.util.List;

public interface OriginalDescriptor {

    List<TypeParameterDescriptor> getTypeParameters();

    boolean isExternal();

    boolean isInline();

    boolean isSuspend();

    boolean isExpect();
}
