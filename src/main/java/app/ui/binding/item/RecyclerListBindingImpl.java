/*
 * Binds a list screen layout whose views carry no expressions. mapBindings fills four slots: the
 * root ConstraintLayout at 0 by tag, then the AutoInsetView, title and RecyclerView found by id at
 * 1, 2 and 3. The parent receives them as list, RecyclerView, title, that is from slots 1, 3 and
 * 2. executeBindings only resets the dirty flags.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.oiactsfs.llctsspeed.R;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class RecyclerListBindingImpl extends RecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example slot 3 must be a
        // RecyclerView or the cast fails.
        sViewsWithIds.put(R.id.zqz, 1);
        sViewsWithIds.put(com.qq.e.R.id.title, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(AutoInsetView) bindings[1]
            ,(RecyclerView) bindings[3]
            ,(AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings found the root layout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.kh1, this);
        this.invalidateAll();
    }

    /**
     * Sets the lone dirty bit under the lock and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }
    /**
     * No bound values exist, so a rebind just marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
