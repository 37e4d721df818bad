package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/**
 * Binding of the feed's text cards (R.layout.ky3, uak, rvw; made as ItemSettingBinding): title, subtitle, image and
 * the card itself. The plain text card (ky3) names its title and subtitle lines titleView and subtitleView and has a
 * footer line below them.
 */
public abstract class TextCardBinding extends ViewDataBinding {
  public final FontScaleTextView titleText;
  public final ImageView imageView;
  public final FontScaleTextView subtitleText;
  public final ConstraintLayout statusLay;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView footerView;

  protected TextCardBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView titleText,
      ImageView imageView, FontScaleTextView subtitleText, ConstraintLayout statusLay) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.statusLay = statusLay;
    this.titleView = titleText;
    this.subtitleView = subtitleText;
    this.footerView = root.findViewById(R.id.footer_text);
  }
}
