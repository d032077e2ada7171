package unnamed;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;

/**
 * Hands a click on a modular page's entry to the page's callback.
 */
public final class ModularClickHelper {

    private ModularClickHelper() {
    }

    public static void dispatchItemClick(ModularInner item, int position, ModularUiAdapter.ItemClickCallback callback) {
        callback.onItemClick(item, position);
    }
}
