/*
 * Binds the three-image feed card by looking up its text views, image row and three images by id
 * once. It then stores itself on the root so the binding can be had back from the view. The data
 * binding overrides are empty as no variables are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the feed's three-image card (R.layout.bnw): title, subtitle and the row of three images. */
public class ImageCardBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final View imageContainer;
  public final ImageView image1;
  public final ImageView image2;
  public final ImageView image3;

  public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    titleView = root.findViewById(R.id.title_view);
    subtitleView = root.findViewById(R.id.subtitle_view);
    imageContainer = root.findViewById(R.id.image_container);
    image1 = root.findViewById(R.id.image1);
    image2 = root.findViewById(R.id.image2);
    image3 = root.findViewById(R.id.image3);
    // Clears only the plain tag; the keyed tag set next lives in a separate slot and is not
    // affected.
    root.setTag(null);
    // Code holding only the root can get this binding back with getTag(R.id.kh1).
    root.setTag(R.id.kh1, this);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
