// Stand-in for kotlin-reflect's default additional check of a rule set named by a list of names: it
// asks nothing more of a function, so it reports no failure (null).
package kotlin.reflect.jvm.internal.impl.util;

import unnamed.ItemSelectionCallback;
import unnamed.OriginalDescriptor;

public final class Checks$4 implements ItemSelectionCallback<OriginalDescriptor, String> {
    public static final Checks$4 INSTANCE = new Checks$4();

    @Override
    public String invoke(OriginalDescriptor descriptor) {
        return null;
    }
}
