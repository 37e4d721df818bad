/*
 * Data binding for the gold layout: a frame root, icon, title, subtitle, action button, custom
 * gold view, content ConstraintLayout and price text, each kept by the constructor as a public
 * final field. The static inflate method is the entry point, asking DataBindingUtil to inflate
 * R.layout.gold_layout and returning the binding it creates, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class GoldLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout rootFrame;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatButton actionButton;

  public final MySelfGoldView goldView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView priceText;

  static {
    // DEFAULT_VALUE is zero and is set once here, when the class is loaded.
    DEFAULT_VALUE = 0;
  }

  public GoldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, AppCompatImageView avatarAppHiden, AppCompatImageView iconImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatButton actionButton,
      MySelfGoldView goldView, ConstraintLayout contentLayout, AppCompatTextView priceText,
      AppCompatTextView titleText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.goldView = goldView;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
  }

  /**
   * The null last argument lets DataBindingUtil use its default binding component; with
   * attachToRoot true the inflated view is added to root, otherwise root only supplies layout
   * parameters.
   */
  public static GoldLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.gold_layout, root, attachToRoot, null);
  }
}
