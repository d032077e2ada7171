// Stand-in for the layout state of the SuperSLiM library, under the name the app's section
// helper uses.
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * State of one layout pass: the recycler, the RecyclerView's state and the views taken for
 * positions but not yet added.
 */
public class SlimLayoutState {

    public final RecyclerView.Recycler recycler;
    public final RecyclerView.State state;
    /** Views taken for positions and not yet added, by adapter position. */
    public final SparseArray<View> viewCache = new SparseArray<>();

    public SlimLayoutState(RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.recycler = recycler;
        this.state = state;
    }

    /** The view for the position: the one taken before and not yet added, or a new one from the recycler. */
    public SlimRecycler getView(int position) {
        View view = viewCache.get(position);
        if (view == null) {
            view = recycler.getViewForPosition(position);
            viewCache.put(position, view);
        }
        return new SlimRecycler(view);
    }

    /** Holds the view taken for a position. */
    public static class SlimRecycler {
        public final View view;

        SlimRecycler(View view) {
            this.view = view;
        }
    }
}
