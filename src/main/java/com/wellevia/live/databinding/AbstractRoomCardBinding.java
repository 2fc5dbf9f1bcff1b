/*
 * Holds the sixteen views of a room card in final fields: two layouts, six texts, two
 * CircleImageView heads, five ImageView icons and an IMSVGAImageView. A subclass looks the views
 * up, casts them and passes them in one fixed order. The constructor forwards the root data to
 * ViewDataBinding and then only stores the views.
 */
package com.wellevia.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.wellevia.live.widget.CircleImageView;

public abstract class AbstractRoomCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView formNick;

  @NonNull
  public final TextView formTips;

  /**
   * fromHead and headerIcon are both CircleImageView, so only their position in the constructor's
   * argument list tells them apart.
   */
  @NonNull
  public final CircleImageView fromHead;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final CircleImageView headerIcon;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final IMSVGAImageView svgImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView peopleNumText;

  @NonNull
  public final TextView typeText;

  /**
   * Five ImageView and six TextView parameters share types. A subclass that lists them in another
   * order still compiles but wires, for example, heartIcon to the view meant for icon. All
   * references are final, so a wrong mapping cannot be corrected later.
   */
  protected AbstractRoomCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout contentLayout, ConstraintLayout contentView, TextView formNick,
      TextView formTips, CircleImageView fromHead, ImageView gameIcon, CircleImageView headerIcon,
      ImageView heartIcon, ImageView icon, ImageView locationIcon, IMSVGAImageView svgImage,
      ImageView closeIcon, TextView nameText, TextView okButton, TextView peopleNumText,
      TextView typeText) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.formNick = formNick;
    this.formTips = formTips;
    this.fromHead = fromHead;
    this.gameIcon = gameIcon;
    this.headerIcon = headerIcon;
    this.heartIcon = heartIcon;
    this.icon = icon;
    this.locationIcon = locationIcon;
    this.svgImage = svgImage;
    this.closeIcon = closeIcon;
    this.nameText = nameText;
    this.okButton = okButton;
    this.peopleNumText = peopleNumText;
    this.typeText = typeText;
  }
}
