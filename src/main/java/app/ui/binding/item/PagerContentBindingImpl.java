/*
 * Binds a page layout built on ButtonsPagerBinding and gives its button a rounded, solid-filled
 * background. mapBindings fills ten slots: the root container at 0 and the button at 1 by tag, the
 * rest by the ids in sViewsWithIds. The constructor's invalidateAll sets the one dirty bit. The
 * next executeBindings consumes that bit and applies the background once.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.oiactsfs.llctsspeed.R;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.BackgroundBinder;
import androidx.databinding.DataBindingComponent;

public class PagerContentBindingImpl extends ButtonsPagerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide each view's field. The view with id date sits in slot 4 and is
        // passed as subtitle, so it is also the parent's date alias. The view with id time goes to
        // slot 3 and becomes caption and time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dco, 2);
        sViewsWithIds.put(com.qq.e.R.id.time, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.drg, 5);
        sViewsWithIds.put(R.id.c5_, 6);
        sViewsWithIds.put(R.id.i8w, 7);
        sViewsWithIds.put(R.id.o_e, 8);
        sViewsWithIds.put(R.id.ypo, 9);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll reduces this to bit 0x1.
     */
    public long dirtyFlags = -1L;

    public PagerContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PagerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: title takes slot 6,
        // actionButton slot 9 and pager slot 2.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (ViewPager2) bindings[2]
            );
        // Only the two views found by tag carry a marker tag to clear.
        this.button.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.kh1, this);
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock and schedules executeBindings.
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

    /**
     * No observable variables exist, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags out under the lock so an invalidation arriving mid-bind is kept for the next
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
            // Radius 24 and one solid color string make up the button's background; no other view
            // is styled here.
            DrawableLoader.Builder buttonBackground = DrawableLoader.create(Shape.RECTANGLE);
            buttonBackground.radius(24.0f);
            buttonBackground.solid("#4DFFFFFF");
            BackgroundBinder.setBackground(button, buttonBackground);
        }
    }

}
