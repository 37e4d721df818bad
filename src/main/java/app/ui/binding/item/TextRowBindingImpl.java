/*
 * Binds a row of four text views inside a root ConstraintLayout, with no expressions to apply.
 * mapBindings fills five slots: the root at 0 by tag and the text views at 1 to 4 by id. They go
 * to TextQuadBinding as title, subtitle, label and caption, taken from slots 4, 2, 3 and 1.
 * Rebinding only clears the dirty flags.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qq.e.R;

import androidx.databinding.DataBindingComponent;

public class TextRowBindingImpl extends TextQuadBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The imported R resolves only the time id. The other ids, and the root tag key below,
        // name the app's R class in full, because without the prefix they would resolve against
        // the imported class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.android.oiactsfs.llctsspeed.R.id.date, 2);
        sViewsWithIds.put(com.android.oiactsfs.llctsspeed.R.id.drg, 3);
        sViewsWithIds.put(com.android.oiactsfs.llctsspeed.R.id.c5_, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to bit 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public TextRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.android.oiactsfs.llctsspeed.R.id.kh1, this);
        this.invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and schedules a rebind.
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
     * There is nothing to apply, so the flags are cleared without being read and
     * hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
