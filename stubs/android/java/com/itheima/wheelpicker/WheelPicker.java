/*
 * Stand-in for WheelPicker (com.itheima.wheelpicker), which no registry here serves. Written from
 * the app's pickers: a column of items with the selected one in the middle. A tap on an item above
 * or below the middle, or a drag by whole rows, moves the selection there and then tells the
 * OnItemSelectedListener; setSelectedItemPosition moves it without telling. Drawn flat, without
 * the curved look or scrolling animation.
 */
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int DEFAULT_TEXT_SP = 15;
    private static final int DEFAULT_VISIBLE_COUNT = 7;
    private static final int NORMAL_TEXT_COLOR = 0xFF888888;
    private static final int DEFAULT_SELECTED_COLOR = 0xFF000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private List<Object> mData = new ArrayList<>();
    private int mSelected;
    private int mVisibleCount = DEFAULT_VISIBLE_COUNT;
    private int mSelectedColor = DEFAULT_SELECTED_COLOR;
    private OnItemSelectedListener mListener;
    private float mDownY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(DEFAULT_TEXT_SP * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Keeps the selected position when it is still in the new list, else the last item. */
    public void setData(List data) {
        mData = data == null ? new ArrayList<Object>() : new ArrayList<Object>(data);
        mSelected = clamp(mSelected);
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mSelected;
    }

    public void setSelectedItemPosition(int position) {
        mSelected = clamp(position);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    /** In pixels. */
    public void setItemTextSize(int size) {
        mPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    /** Accepted for the callers; the stand-in always draws flat. */
    public void setCurved(boolean curved) {
    }

    public void setVisibleItemCount(int count) {
        mVisibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    private int clamp(int position) {
        if (mData.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(mData.size() - 1, position));
    }

    private int itemHeight() {
        return (int) (mPaint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : mData) {
            textWidth = Math.max(textWidth, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * mVisibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float baseline = -(mPaint.descent() + mPaint.ascent()) / 2;
        int half = mVisibleCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = mSelected + offset;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            mPaint.setColor(offset == 0 ? mSelectedColor : NORMAL_TEXT_COLOR);
            canvas.drawText(String.valueOf(mData.get(index)), centerX,
                    centerY + offset * itemHeight + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float moved = event.getY() - mDownY;
                int rows;
                if (Math.abs(moved) > mTouchSlop) {
                    // dragging up brings later items to the middle
                    rows = Math.round(-moved / itemHeight());
                } else {
                    rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    performClick();
                }
                settle(mSelected + rows);
                return true;
            default:
                return true;
        }
    }

    private void settle(int position) {
        int target = clamp(position);
        if (target == mSelected) {
            return;
        }
        mSelected = target;
        invalidate();
        if (mListener != null) {
            // The listener is called at once, inside the ACTION_UP handling, in this stub. The
            // library's wheel instead first scrolls to the item and reports only once the scroll
            // has stopped.
            mListener.onItemSelected(this, mData.get(target), target);
        }
    }
}
