package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the tab container page (R.layout.n6h): the page's container, its loading state with the tip line, the empty view and the progress bar. */
public class TabContainerBinding extends ViewDataBinding {
  public final View progressBar;
  public final View loadingView;
  public final TextView tipsText;
  public final View emptyView;
  public final View container;

  public TabContainerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    progressBar = root.findViewById(R.id.progress_bar);
    loadingView = root.findViewById(R.id.loading_view);
    tipsText = root.findViewById(R.id.tips_text);
    emptyView = root.findViewById(R.id.empty_view);
    container = root.findViewById(R.id.container);
    root.setTag(null);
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
