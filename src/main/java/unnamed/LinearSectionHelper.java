package unnamed;

import android.view.View;

import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LayoutManager.Direction;
import com.tonicartos.superslim.LayoutManager.LayoutParams;

/**
 * The section helper the layout manager lays sections out with: a section is a column of
 * full-width views, its header (its first view, when flagged) above its items.
 */
public class LinearSectionHelper extends SlimLayoutHelper {

    public LinearSectionHelper(LayoutManager manager) {
        super(manager);
    }

    /**
     * @return the space the measured header takes above the section's items
     */
    @Override
    public int computeHeaderOffset(int adapterPosition, View header,
                                   SlimLayoutStateView layoutStateView, SlimLayoutState layoutState) {
        return layoutManager.getDecoratedMeasuredHeight(header);
    }

    /**
     * Adds and lays out the section's header, if its first view is one.
     *
     * @return the edge the section's items start at
     */
    @Override
    public int computeFillStart(int adapterPosition, SlimLayoutStateView layoutStateView, SlimLayoutState layoutState) {
        SlimLayoutState.SlimRecycler first = layoutState.getView(adapterPosition);
        if (!((LayoutParams) first.view.getLayoutParams()).isHeader) {
            return layoutStateView.top;
        }
        addSectionHeader(first, adapterPosition, Direction.END, layoutState);
        layoutManager.measureChild(first.view, 0, 0);
        int bottom = layoutStateView.top + computeHeaderOffset(adapterPosition, first.view, layoutStateView, layoutState);
        layOut(first.view, layoutStateView.top, bottom);
        layoutStateView.header = first.view;
        layoutStateView.nextPosition = adapterPosition + 1;
        return bottom;
    }

    /**
     * Lays out the section's items one under another, from the next one not laid out, while the
     * edge is above fillEnd.
     *
     * @return the edge below the last item laid out, or fillStart if none was
     */
    @Override
    public int computeFillEnd(int adapterPosition, int fillStart, int fillEnd,
                              SlimLayoutStateView layoutStateView, SlimLayoutState layoutState) {
        int edge = fillStart;
        int position = layoutStateView.nextPosition;
        while (edge < fillEnd && position < layoutState.state.getItemCount()) {
            View item = layoutState.getView(position).view;
            if (((LayoutParams) item.getLayoutParams()).getFirstPosition() != adapterPosition) {
                // the next section's first view: left in the cache for it
                break;
            }
            layoutState.viewCache.remove(position);
            layoutManager.addView(item);
            layoutManager.measureChild(item, 0, 0);
            layOut(item, edge, edge + layoutManager.getDecoratedMeasuredHeight(item));
            edge = computeFooterOffset(adapterPosition, item, layoutStateView, layoutState);
            position++;
        }
        layoutStateView.nextPosition = position;
        return edge;
    }

    /**
     * @param fillStart the section's bottom when none of its items is laid out
     * @param fillEnd   the bottom edge of the list
     * @return how far the section, the last one laid out, reaches past fillEnd
     */
    @Override
    public int computeScrollOffset(int adapterPosition, int fillStart, int fillEnd,
                                   SlimLayoutStateView layoutStateView, SlimLayoutState layoutState) {
        return Math.max(0, findBottomOfSection(adapterPosition, layoutManager.getChildCount() - 1, fillStart) - fillEnd);
    }

    /**
     * @return the edge below the footer, the last view laid out in the section
     */
    @Override
    public int computeFooterOffset(int adapterPosition, View footer,
                                   SlimLayoutStateView layoutStateView, SlimLayoutState layoutState) {
        return layoutManager.getDecoratedBottom(footer);
    }

    private void layOut(View view, int top, int bottom) {
        int left = layoutManager.getPaddingLeft();
        layoutManager.layoutDecorated(view, left, top, left + layoutManager.getDecoratedMeasuredWidth(view), bottom);
    }
}
