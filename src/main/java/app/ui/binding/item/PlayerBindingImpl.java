/*
 * Binds a layout of a root ConstraintLayout holding a StyledPlayerView, with no expressions to
 * evaluate. mapBindings fills two slots: the root at 0 and, via R.id.ekl, the player view at 1.
 * The player view goes to PlayerOnlyBinding, and the root is kept here. A rebind only resets the
 * dirty flags, so it changes nothing on screen.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.oiactsfs.llctsspeed.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.databinding.DataBindingComponent;

public class PlayerBindingImpl extends PlayerOnlyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ekl, 1);
    }
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(StyledPlayerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.kh1, this);
        this.invalidateAll();
    }

    /**
     * Sets the single bit and schedules a rebind, which here only clears it again.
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
     * Clears the flags without reading them, since there is no bound value to apply; afterwards
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
