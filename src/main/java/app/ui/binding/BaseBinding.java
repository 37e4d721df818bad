package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base for a speed row: a name, three icons in a strip, a value, under the status layout. */
public abstract class BaseBinding extends ViewDataBinding {
  public final ConstraintLayout statusLay;

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView value, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout icons, FontScaleTextView name, ConstraintLayout statusLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLay = statusLay;
  }
}
