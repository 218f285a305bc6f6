/*
 * Stand-in for Flexbox's FlexboxLayoutManager for the support RecyclerView (only an androidx build
 * of Flexbox is served here). Written from the app's callers: every item is added and laid out
 * left to right, and with FlexWrap.WRAP a row that runs out of width continues on the next one.
 * The lists it serves are short tag lists, so it neither scrolls nor recycles.
 */
package com.google.android.flexbox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mFlexWrap;

    public FlexboxLayoutManager() {
    }

    /** The app only asks for FlexDirection.ROW, the direction laid out here. */
    public void setFlexDirection(int flexDirection) {
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        boolean wrap = mFlexWrap == FlexWrap.WRAP && getWidthMode() != MeasureSpec.UNSPECIFIED;
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (wrap && x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
