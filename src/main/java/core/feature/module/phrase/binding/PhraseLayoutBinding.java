/*
 * Keeps direct references to the idiom page's views. The constructor looks up each child of the
 * inflated root by id once, stores it in a final field, and tags the root with the binding. No
 * variables are bound, so the data-binding hooks do nothing and report neither pending work nor
 * field changes.
 */
package core.feature.module.phrase.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of layout R.layout.bqu, created by com.mc.cpyr.module_phrase.DataBinderMapperImpl: the idiom game's page (PhraseFragment): header, grid, chips, confirm button, ad container. */
public class PhraseLayoutBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor. findViewById answers null when the layout has no
   * view with that id, so a field can be null.
   */
  public final CommonHeaderToolbar toolbar;
  public final RecyclerView recyclerView;
  public final RecyclerView chipRecycler;
  public final Button confirmButton;
  public final ViewGroup adContainer;
  public final ImageView icon;
  public final TextView firstCount;
  public final TextView secondCount;
  public final TextView countText;

  public PhraseLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable local fields, consistent with onFieldChange always answering false.
    super(bindingComponent, root, 0);
    toolbar = root.findViewById(R.id.toolbar);
    recyclerView = root.findViewById(R.id.recycler_view);
    chipRecycler = root.findViewById(R.id.chip_recycler);
    confirmButton = root.findViewById(R.id.confirm_button);
    adContainer = root.findViewById(R.id.ad_container);
    icon = root.findViewById(R.id.icon);
    firstCount = root.findViewById(R.id.first_count);
    secondCount = root.findViewById(R.id.second_count);
    countText = root.findViewById(R.id.count_text);
    // The root's tag under R.id.kh1 gives this binding back.
    root.setTag(R.id.kh1, this);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false because nothing is bound, and executeBindings has no work to run.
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
