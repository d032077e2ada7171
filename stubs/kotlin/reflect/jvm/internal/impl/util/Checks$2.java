// Stand-in for kotlin-reflect's default additional check of a rule set named by one name: it asks
// nothing more of a function, so it reports no failure (null).
package kotlin.reflect.jvm.internal.impl.util;

import unnamed.ItemSelectionCallback;
import unnamed.OriginalDescriptor;

public final class Checks$2 implements ItemSelectionCallback<OriginalDescriptor, String> {
    public static final Checks$2 INSTANCE = new Checks$2();

    @Override
    public String invoke(OriginalDescriptor descriptor) {
        return null;
    }
}
