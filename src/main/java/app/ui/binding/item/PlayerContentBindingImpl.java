/*
 * Binds a player item layout built on PlayerContentBinding and gives its button the same
 * background as PagerContentBindingImpl does. mapBindings fills seven slots: the root container at
 * 0 and the button at 1 by tag, then the player view and four text views by id at 2 to 6. The
 * constructor clears the two marker tags, stores itself on the root and calls invalidateAll. The
 * following executeBindings applies the button background once.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.oiactsfs.llctsspeed.R;
import com.github.forjrking.drawable.Shape;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.BackgroundBinder;
import androidx.databinding.DataBindingComponent;

public class PlayerContentBindingImpl extends PlayerContentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Here the view with id drg fills slot 5 and becomes caption, and the one with id time
        // fills slot 3 and becomes label. PagerContentBindingImpl maps those two the other way
        // round.
        sViewsWithIds.put(R.id.c79, 2);
        sViewsWithIds.put(com.qq.e.R.id.time, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.drg, 5);
        sViewsWithIds.put(R.id.c5_, 6);
    }
    /**
     * All bits set at first; invalidateAll in the constructor leaves just bit 0x1.
     */
    public long dirtyFlags = -1L;

    public PlayerContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PlayerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (StyledPlayerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.kh1, this);
        this.invalidateAll();
    }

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

    /**
     * No observed variables, so a field change never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under one lock so a concurrent invalidateAll leads to a fresh
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            AppCompatButton button = this.button;
            // A rounded rectangle of radius 24 filled with one solid color string, applied only to
            // the button.
            DrawableLoader.Builder buttonBackground = DrawableLoader.create(Shape.RECTANGLE);
            buttonBackground.radius(24.0f);
            buttonBackground.solid("#4DFFFFFF");
            BackgroundBinder.setBackground(button, buttonBackground);
        }
    }

}
