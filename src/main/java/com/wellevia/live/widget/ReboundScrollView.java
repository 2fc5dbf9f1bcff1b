/*
 * Lets vertical over-scroll travel a fixed distance past either end, and leaves the horizontal
 * limit to the caller.
 */
package com.wellevia.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that can be pulled past its ends and springs back.
 */
public class ReboundScrollView extends ScrollView {

    private static final int MAX_OVER_SCROLL = 120;

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Whatever vertical limit the caller passes is replaced by 120, so a drag can pull at most
        // 120 px beyond the content; the horizontal limit passes through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                MAX_OVER_SCROLL, isTouchEvent);
    }
}
