package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LayoutManager.Direction;
import com.tonicartos.superslim.LayoutManager.LayoutParams;

/**
 * Base helper that lays out child views for a {@link LayoutManager}.
 */
public abstract class SlimLayoutHelper {
    public LayoutManager layoutManager;

    /**
     * @param manager the layout manager whose children this helper works on
     */
    public SlimLayoutHelper(LayoutManager manager) {
        this.layoutManager = manager;
    }

    public SlimLayoutHelper setState(SlimLayoutStateView state) {
        return this;
    }

    /**
     * Walks the children from the first one while they belong to the given adapter position.
     * When {@code isSearchForward} is set, views whose layout params carry the
     * {@code isHeader} flag are skipped.
     *
     * @param adapterPosition The position to match.
     * @param isSearchForward Whether flagged views are skipped.
     * @return The first matching view, or the last skipped view if none matched.
     */
    public View findFirstViewAt(int adapterPosition, boolean isSearchForward) {
        // Start at index 0 and search for a view with an adapter index match.
        View candidate = null;
        int childIndex = 0;
        int childCount = layoutManager.getChildCount();
        while (childIndex < childCount) {
            View child = layoutManager.getChildAt(childIndex);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int currentPosition = lp.getFirstPosition();
            if (adapterPosition != currentPosition) {
                return candidate;
            } else if (!lp.isHeader || !isSearchForward) {
                return child;
            }
            childIndex++;
            candidate = child;
        }
        return candidate;
    }

    /**
     * Looks for the bottom of a section, falling back to the given default.
     */
    public int findBottomOfSection(int adapterPosition, int startIndex, int defaultBottom) {
        // From startIndex, move backwards while the views still belong to the given position and
        // use the decorated bottom of the first view without the isHeader flag.
        for (int i = startIndex; i >= 0; i--) {
            final View v = layoutManager.getChildAt(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            if (lp.getFirstPosition() != adapterPosition) {
                // Exit early if we finally go past our section.
                break;
            }
            if (!lp.isHeader) {
                return layoutManager.getDecoratedBottom(v);
            }
        }
        return defaultBottom;
    }

    public LayoutParams createLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    public LayoutParams adjustLayoutParams(LayoutParams lp) {
        return lp;
    }

    /**
     * Add a new header view at the start or the end of the children, depending on the direction,
     * after removing its position from the layout state's cache.
     *
     * @param recycler The holder of the header view.
     * @param headerPosition The position of the header.
     * @param direction The direction of the populate operation.
     * @param layoutState The layout state.
     * @return The child index at which the header was added.
     */
    public int addSectionHeader(
            SlimLayoutState.SlimRecycler recycler,
            int headerPosition,
            Direction direction,
            SlimLayoutState layoutState) {
        int index;
        if (direction == Direction.START) {
            index = 0;
        } else {
            index = layoutManager.getChildCount();
        }
        layoutState.viewCache.remove(headerPosition);
        final View header = recycler.view;
        layoutManager.addView(header, index);
        return index;
    }

    public abstract int computeHeaderOffset(int adapterPosition, View header,
                                            SlimLayoutStateView layoutStateView, SlimLayoutState layoutState);

    public abstract int computeFillStart(
            int adapterPosition, SlimLayoutStateView layoutStateView, SlimLayoutState layoutState);

    public abstract int computeFillEnd(int adapterPosition, int fillStart, int fillEnd,
                                       SlimLayoutStateView layoutStateView, SlimLayoutState layoutState);

    public abstract int computeScrollOffset(int adapterPosition,
                                            int fillStart, int fillEnd, SlimLayoutStateView layoutStateView,
                                            SlimLayoutState layoutState);

    public abstract int computeFooterOffset(int adapterPosition, View footer,
                                            SlimLayoutStateView layoutStateView, SlimLayoutState layoutState);
}
