// Stand-in for com.tonicartos.superslim.LayoutManager of the SuperSLiM library (its served build
// lacks the names the code calls).
package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.LinearSectionHelper;
import unnamed.SlimLayoutHelper;
import unnamed.SlimLayoutState;
import unnamed.SlimLayoutStateView;

/**
 * Lays out the adapter's sections one under another through the section helper, from the first
 * item down, and scrolls them, laying out more sections as they come into view.
 */
public class LayoutManager extends RecyclerView.LayoutManager {

    /** The end of the children a view is added at. */
    public enum Direction {
        START, END
    }

    private final SlimLayoutHelper helper = new LinearSectionHelper(this);
    /** The last section laid out, null before the first layout. */
    private SlimLayoutStateView lastSection;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return helper.createLayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return helper.adjustLayoutParams(new LayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = getChildCount() == 0 ? 0 : getPaddingTop() - getDecoratedTop(getChildAt(0));
        detachAndScrapAttachedViews(recycler);
        lastSection = null;
        SlimLayoutState layoutState = new SlimLayoutState(recycler, state);
        int limit = getHeight() - getPaddingBottom();
        fill(layoutState, limit + scrolled);
        if (lastSection != null) {
            offsetChildrenVertical(-Math.min(scrolled, scrollRoom(layoutState, limit)));
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int consumed;
        if (dy > 0) {
            SlimLayoutState layoutState = new SlimLayoutState(recycler, state);
            int limit = getHeight() - getPaddingBottom();
            fill(layoutState, limit + dy);
            consumed = Math.min(dy, scrollRoom(layoutState, limit));
        } else {
            // every view from the first item on stays laid out
            consumed = Math.max(dy, getDecoratedTop(getChildAt(0)) - getPaddingTop());
        }
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    /** Lays out sections on from the last one until the content passes the limit or the items end. */
    private void fill(SlimLayoutState layoutState, int limit) {
        SlimLayoutStateView section = lastSection;
        int position = 0;
        int edge = getPaddingTop();
        if (section != null) {
            edge = helper.computeFillEnd(section.firstPosition,
                    helper.findBottomOfSection(section.firstPosition, getChildCount() - 1, start(section, layoutState)),
                    limit, section, layoutState);
            position = section.nextPosition;
        }
        while (edge < limit && position < layoutState.state.getItemCount()) {
            section = new SlimLayoutStateView(position, edge);
            helper.setState(section);
            edge = helper.computeFillEnd(position, helper.computeFillStart(position, section, layoutState),
                    limit, section, layoutState);
            position = section.nextPosition;
        }
        lastSection = section;
    }

    /** How far the content laid out reaches past the bottom edge. */
    private int scrollRoom(SlimLayoutState layoutState, int bottom) {
        return helper.computeScrollOffset(lastSection.firstPosition, start(lastSection, layoutState), bottom,
                lastSection, layoutState);
    }

    /** Edge the section's items start at: below its header, if it has one. */
    private int start(SlimLayoutStateView section, SlimLayoutState layoutState) {
        return section.header == null ? section.top
                : helper.computeFooterOffset(section.firstPosition, section.header, section, layoutState);
    }

    /** Layout parameters of a view in a section. */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        /** Whether the view is its section's header. */
        public boolean isHeader;
        /** Adapter position of the first view of the view's section. */
        public int sectionFirstPosition;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** Adapter position of the first view of the view's section. */
        public int getFirstPosition() {
            return sectionFirstPosition;
        }
    }
}
