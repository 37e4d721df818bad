/*
 * Holds six views of one layout, found by id when it is built. There are no variables, so the
 * rebind hooks are empty.
 */
package app.startup2.core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.b0s (the finger popup), created by com.tz.scenes.DataBinderMapperImpl: its texts, icon, buttons and finger container. */
public class WeightedList extends ViewDataBinding {
  public final TextView resultText;
  public final ImageView iconView;
  public final TextView contentText;
  public final TextView firstButton;
  public final TextView secondButton;
  public final ViewGroup fingerContainer;

  public WeightedList(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // findViewById returns null when the layout has no view with this id, so any of these fields
    // may be null. Each call searches the tree separately.
    resultText = root.findViewById(R.id.result_text);
    iconView = root.findViewById(R.id.icon_view);
    contentText = root.findViewById(R.id.content_text);
    firstButton = root.findViewById(R.id.first_button);
    secondButton = root.findViewById(R.id.second_button);
    fingerContainer = root.findViewById(R.id.finger_container);
    // Tags the root under R.id.kh1 only after every lookup, so a binding read back from the tag
    // always has its fields set.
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
