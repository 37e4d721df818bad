package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base for the speed result page: texts, a button, a close button, a bordered frame and images, under [vTarget]. */
public abstract class PopupScenesResultBinding extends ViewDataBinding {
  public final ConstraintLayout vTarget;

  public PopupScenesResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView title, FontScaleButton button, ImageButton close, RunningBorderView border,
      ImageView image, FontScaleTextView subtitle, ImageView icon, FontScaleTextView label,
      ConstraintLayout vTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTarget = vTarget;
  }
}
