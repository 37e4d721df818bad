/*
 * A concrete binding for a layout with a root ConstraintLayout and five child views with ids. It
 * follows the usual order: ID_INDEX_MAP gives the slots, mapBindings fills a six-element array,
 * and the constructor passes typed slots to NewsBindingBase. It then tags the root view with this
 * binding and marks it dirty. The later rebind only resets dirtyFlags, because there are no bound
 * expressions.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import androidx.databinding.DataBindingComponent;

public class ControlBarBinding extends NewsBindingBase {
    /**
     * Slots 1 to 5 are for ids; slot 0 is the root view.
     */
    public static final SparseIntArray ID_INDEX_MAP;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R.id.ozp, 1);
        sparseIntArray.put(R.id.yvb, 2);
        sparseIntArray.put(R.id.vey, 3);
        sparseIntArray.put(R.id.b1h, 4);
        sparseIntArray.put(R.id.cu5, 5);
    }

    public ControlBarBinding(DataBindingComponent bindingComponent, View view) {
        // 6 equals the root plus the five ids in ID_INDEX_MAP, and it has to grow when an id is
        // added.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ID_INDEX_MAP));
    }

    // Views found by mapBindings, indexed as in ID_INDEX_MAP; index 0 is the root.
    private ControlBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (yvb) and slot 5 (cu5) are the ImageViews, slot 4 (b1h) and slot 3 (vey) are the
        // TextViews, and slot 1 (ozp) is the FrameLayout.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view under R.id.kh1.
        view.setTag(R.id.kh1, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than -1; any nonzero value makes hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view is changed, since the layout has no variables.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No field changes are handled, so false is always returned.
        return false;
    }
}
