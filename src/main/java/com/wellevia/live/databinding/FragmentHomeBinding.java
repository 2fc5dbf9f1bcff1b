/*
 * Abstract binding for the Discover tab that holds three final views; a subclass resolves them,
 * and the protected constructor stores them after forwarding the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.wellevia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.wellevia.live.widget.flyco.FlycoTabLayout;

/**
 * Binding for the Discover tab: the tab strip, the VIP corner animation and the pages.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView svgaVip;
    @NonNull
    public final FlycoTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters come in alphabetical field order with svgaVip first, which differs from the
     * layout's slot order.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SVGAImageView svgaVip, FlycoTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.svgaVip = svgaVip;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
