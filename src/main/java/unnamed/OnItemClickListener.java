package unnamed;

import android.view.View;

/**
 * Hears a click on an item of a list.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
