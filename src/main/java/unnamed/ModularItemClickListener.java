/*
 * Sends item taps from a BaseQuickAdapter list to the ModularUiAdapter's itemClickCallback. The
 * tapped item is looked up by position and passed on with that position to
 * ModularClickHelper.dispatchItemClick.
 */
package unnamed;

import android.view.View;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ModularItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ModularUiAdapter adapter;

    public ModularItemClickListener(ModularUiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object item = baseQuickAdapter.getItem(position);
        // The instanceof test also rejects null, so taps on empty slots or on items of other types
        // are dropped.
        if (item == null || !(item instanceof ModularInner)) {
            return;
        }

        // The callback is read on every tap, so it can be set or cleared after this listener is
        // attached.
        if (adapter.itemClickCallback != null) {
            ModularClickHelper.dispatchItemClick((ModularInner) item, position, adapter.itemClickCallback);
        }
    }

}
