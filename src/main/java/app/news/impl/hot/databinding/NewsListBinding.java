package app.news.impl.hot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the hot news list page (R.layout.news_list): back button, title, the list in its refresh layout, and one state view as the empty and the error view. */
public class NewsListBinding extends ViewDataBinding {
  public final View btnBack;
  public final TextView tvTitle;
  public final XSwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final StateViewBinding emptyLayout;
  public final StateViewBinding layoutError;

  public NewsListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    btnBack = root.findViewById(R.id.btn_back);
    tvTitle = root.findViewById(R.id.tv_title);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyLayout = new StateViewBinding(root.findViewById(R.id.empty_layout));
    layoutError = emptyLayout;
    root.setTag(null);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
