/*
 * Abstract data binding for a card layout whose constructor receives its button, image and text
 * views plus a ConstraintLayout; it passes the binding basics to ViewDataBinding and exposes only
 * the ConstraintLayout as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView avatarAppHiden, AppCompatImageView iconImage,
      ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
