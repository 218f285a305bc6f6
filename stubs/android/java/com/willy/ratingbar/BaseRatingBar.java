/*
 * Stand-in for the rating bar of com.willy.ratingbar, which no registry here serves. Written from
 * the app's callers: five stars in a row, drawn as plain dots (filled up to the rating); a tap on
 * star i sets the rating to i + 1; getRating/setRating read and set it.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private static final int STAR_DP = 20;
    private static final int GAP_DP = 4;
    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private float mRating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (STAR_DP * density + 0.5f);
        int gap = (int) (GAP_DP * density + 0.5f);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int rating = i + 1;
            View star = new View(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(gap, gap, gap, gap);
            star.setClickable(true);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(rating);
                }
            });
            addView(star, lp);
        }
        showRating();
    }

    public float getRating() {
        return mRating;
    }

    /** Kept between 0 and 5. */
    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(STAR_COUNT, rating));
        showRating();
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(i < mRating ? FILLED_COLOR : EMPTY_COLOR);
            getChildAt(i).setBackground(dot);
        }
    }
}
