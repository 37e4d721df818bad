package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the cash progress bar's layout (R.layout.wcg; made as BindingImpl23): its two bar segments, the thumb's label and the layout it shows. */
public abstract class ProgressViews extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ProgressBar secondProgressBar;
    public final TextView thumbLabel;
    protected CashProgressLayout mProgressLayout;

    protected ProgressViews(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        progressBar = root.findViewById(R.id.progress_bar);
        secondProgressBar = root.findViewById(R.id.second_progress_bar);
        thumbLabel = root.findViewById(R.id.thumb_label);
    }

    public CashProgressLayout getProgressLayout() { return mProgressLayout; }
    public void setProgressLayout(CashProgressLayout layout) { mProgressLayout = layout; }
}
