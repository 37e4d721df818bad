/*
 * Builds the result page's binding from an inflated layout. It holds the content group, app list,
 * count and tip texts and action button as final fields, each looked up once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the useless-APK result page (R.layout.speed_result): the APK icons, count, tip and action button. */
public class ResultBinding extends ViewDataBinding {
  public final ViewGroup clContent;
  public final RecyclerView rvApps;
  public final TextView tvCount;
  public final TextView tvTip;
  public final TextView btnAction;

  /**
   * Package-private, so other packages get this binding only through inflate. A view whose class
   * doesn't match its field's type throws ClassCastException here.
   */
  ResultBinding(View root) {
    super(null, root, 0);
    clContent = root.findViewById(R.id.cl_content);
    rvApps = root.findViewById(R.id.rv_apps);
    tvCount = root.findViewById(R.id.tv_count);
    tvTip = root.findViewById(R.id.tv_tip);
    btnAction = root.findViewById(R.id.btn_action);
  }

  public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, the inflater returns the parent itself, and
    // that parent is what gets wrapped.
    return new ResultBinding(inflater.inflate(R.layout.speed_result, parent, attachToParent));
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
