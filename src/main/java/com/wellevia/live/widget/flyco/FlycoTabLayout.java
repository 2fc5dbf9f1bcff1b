/*
 * Links its child views to a ViewPager in both directions: a tap on a child pages the pager, and
 * each page change dims every other child.
 */
package com.wellevia.live.widget.flyco;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tabs.
 */
public class FlycoTabLayout extends LinearLayout {

    public FlycoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Tapping tab i shows page i; the page shown marks its tab. */
    public void setViewPager(ViewPager viewPager) {
        // Only children present at this call get click listeners; children added later stay
        // unlinked.
        for (int i = 0; i < getChildCount(); i++) {
            // Copied so each lambda keeps its own index.
            int position = i;
            getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the current page at once, since the listener only hears later changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
