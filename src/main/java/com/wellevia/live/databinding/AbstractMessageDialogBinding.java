/*
 * Gives typed access to a message dialog's views, among them a CornerImageView and a LinearLayout
 * named sendPrivacyLayout, through final fields. The class never reads or changes the views; it
 * only keeps the references a subclass hands to the constructor.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.CornerImageView;

public abstract class AbstractMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CornerImageView msgImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView sendFreeText;

  @NonNull
  public final LinearLayout sendPrivacyLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView contentText;

  /**
   * sendFreeText, tipsText and contentText are all TextView parameters, and tipsText and
   * contentText sit side by side. A subclass must pass them in exactly this order or the fields
   * name the wrong widgets.
   */
  protected AbstractMessageDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout contentLayout, CornerImageView msgImage, ImageView closeIcon,
      TextView sendFreeText, LinearLayout sendPrivacyLayout, TextView tipsText,
      TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.msgImage = msgImage;
    this.closeIcon = closeIcon;
    this.sendFreeText = sendFreeText;
    this.sendPrivacyLayout = sendPrivacyLayout;
    this.tipsText = tipsText;
    this.contentText = contentText;
  }
}
