/*
 * Holds the views of a confirm dialog layout as public final fields, so callers reach them
 * directly instead of looking them up by id. A subclass resolves and casts the views, then passes
 * them to the constructor, which stores each one once.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and several share a type. A subclass that swaps, for example,
   * contentText and titleText still compiles but points each field at the other view.
   * localFieldCount goes unchanged to ViewDataBinding.
   */
  protected AbstractConfirmDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout checkLayout, LinearLayout contentLayout, ImageView checkIcon,
      ImageView closeIcon, TextView contentText, TextView okButton, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.checkLayout = checkLayout;
    this.contentLayout = contentLayout;
    this.checkIcon = checkIcon;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.okButton = okButton;
    this.titleText = titleText;
  }
}
