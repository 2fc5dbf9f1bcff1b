/*
 * Keeps the views of a profile card in final fields: a CircleImageView head image, country text
 * and icon, nick and price texts, an IMSVGAImageView and an ok button. A subclass resolves these
 * views from the layout and passes them in, and the constructor only stores them.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.wellevia.live.widget.CircleImageView;

public abstract class AbstractProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView nickAgeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final IMSVGAImageView svgaImage;

  @NonNull
  public final TextView okButton;

  /**
   * localFieldCount is forwarded to ViewDataBinding unchanged. Four TextView arguments
   * (countryText, nickAgeText, priceText, okButton) share a type, so their relative order must
   * match what the subclass passes.
   */
  protected AbstractProfileCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout contentLayout, TextView countryText, ImageView countryIcon,
      CircleImageView headImage, ImageView closeIcon, TextView nickAgeText, TextView priceText,
      IMSVGAImageView svgaImage, TextView okButton) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.countryText = countryText;
    this.countryIcon = countryIcon;
    this.headImage = headImage;
    this.closeIcon = closeIcon;
    this.nickAgeText = nickAgeText;
    this.priceText = priceText;
    this.svgaImage = svgaImage;
    this.okButton = okButton;
  }
}
