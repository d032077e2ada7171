/*
 * Handles an item click on the uninstall screen. It reads the clicked view's tag and passes it to
 * the fragment when the tag is an AppInfoBean and the fragment's adapter is set.
 */
package unnamed;

import android.view.View;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.UninstallFragment;

import java.util.Objects;

public final class UninstallItemClickListener implements OnItemClickListener {

    public final UninstallFragment uninstallFragment;

    public UninstallItemClickListener(UninstallFragment uninstallFragment) {
        this.uninstallFragment = uninstallFragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Fails with NullPointerException if the listener was built with a null fragment, before
        // the tag is read.
        Objects.requireNonNull(uninstallFragment);
        Object tag = view.getTag();
        // A null tag or a tag of another type is ignored, and the position argument is never used.
        if(tag != null && (tag instanceof AppInfoBean)) {
            if(uninstallFragment.appAdapter != null) {
                uninstallFragment.onAppItemClick(((AppInfoBean)tag));
            }
        }
    }
}
