/*
 * Holds seven typed view references for a layout with a toolbar container, a FlycoTabLayout and an
 * RtlViewPager. A subclass finds the views and passes them to the protected constructor, which
 * stores each one in a public final field once ViewDataBinding has the root view.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.booking.rtlviewpager.RtlViewPager;
import com.wellevia.live.widget.flyco.FlycoTabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {

 @NonNull
 public final ImageView clearButton;
 @NonNull
 public final ImageView serviceButton;
 @NonNull
 public final FlycoTabLayout tabLayout;
 @NonNull
 public final ConstraintLayout toolbar;
 @NonNull
 public final View touchBlockView;
 @NonNull
 public final View vBlackView;
 @NonNull
 public final RtlViewPager viewPager;

 /**
  * A subclass must follow this parameter order. touchBlockView and vBlackView are both plain
  * Views, so swapping them compiles but binds the wrong views.
  */
 protected TabPagerBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount,
      ImageView clearButton, ImageView serviceButton, FlycoTabLayout tabLayout,
      ConstraintLayout toolbar, View touchBlockView, View vBlackView,
      RtlViewPager viewPager) {
    super(bindingComponent, view, localFieldCount);
    this.clearButton = clearButton;
    this.serviceButton = serviceButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.touchBlockView = touchBlockView;
    this.vBlackView = vBlackView;
    this.viewPager = viewPager;
  }
}
