/*
 * Looks up the prompt's views once, when the binding is built, and keeps them in final fields for
 * the code that fills them in. The binding declares no variables, so its hooks never run anything.
 */
package app.startup2.core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.qdu (the app-install prompt), created by com.tz.scenes.DataBinderMapperImpl: its texts, app icon and name, submit button and finger container. */
public class QduBinding extends ViewDataBinding {
  public final ViewGroup container;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final TextView nameView;
  public final TextView submitButton;

  public QduBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The root is cast to ViewGroup, so the layout's root must be a ViewGroup or the constructor
    // throws ClassCastException.
    container = (ViewGroup) root;
    // These lookups are not checked. An id absent from the layout leaves its field null.
    titleView = root.findViewById(R.id.title_view);
    subtitleView = root.findViewById(R.id.subtitle_view);
    iconView = root.findViewById(R.id.icon_view);
    nameView = root.findViewById(R.id.name_view);
    submitButton = root.findViewById(R.id.submit_button);
    // The tag is set last, after every field is assigned, so getTag(R.id.kh1) on the root returns
    // a binding whose fields are all filled.
    root.setTag(R.id.kh1, this);
  }

  /**
   * No variables or observed fields exist, so nothing is ever pending or executed.
   */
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
