/*
 * Exposes the views of a gift dialog, including a gift image and a price text, as final fields
 * that the constructor sets once. A subclass finds the views in the inflated layout and casts them
 * before calling it.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okButton;

  /**
   * The order here is the contract with subclasses: three TextView arguments (giftPrice,
   * contentText, okButton) can be swapped without a compile error.
   */
  protected AbstractGiftDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout contentLayout, ImageView giftImage, TextView giftPrice, ImageView closeIcon,
      TextView contentText, TextView okButton) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.giftImage = giftImage;
    this.giftPrice = giftPrice;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.okButton = okButton;
  }
}
