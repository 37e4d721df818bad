/*
 * A concrete binding for a layout whose root ConstraintLayout holds nine child views with ids,
 * including an animation view. ID_INDEX_MAP gives slots 1 to 9, mapBindings fills a ten-element
 * array, and the private constructor passes the slots to LottieBindingBase. That base keeps the
 * views as public fields. Unlike the other bindings, the root is reached through the base's
 * contentLayout field rather than through a field of this class.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.oiactsfs.llctsspeed.R;

import androidx.databinding.DataBindingComponent;

public class ContentLayoutBinding extends LottieBindingBase {
    public static final SparseIntArray ID_INDEX_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_INDEX_MAP = sparseIntArray;
        // R.id.content_layout takes slot 1, not slot 0; slot 0 is always the inflated root view.
        sparseIntArray.put(R.id.content_layout, 1);
        sparseIntArray.put(R.id.ozp, 2);
        sparseIntArray.put(R.id.utv, 3);
        sparseIntArray.put(R.id.vey, 4);
        sparseIntArray.put(R.id.b1h, 5);
        sparseIntArray.put(R.id.bs2, 6);
        sparseIntArray.put(R.id.k0p, 7);
        sparseIntArray.put(R.id.yvb, 8);
        sparseIntArray.put(R.id.cu5, 9);
    }

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // The array size is 10: the root plus nine mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ID_INDEX_MAP));
    }

    // Views found by mapBindings, indexed as in ID_INDEX_MAP; index 0 is the root.
    private ContentLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Maps the slots to the base fields: slot 8 to closeButton, 5 to titleView, 3 to
        // shareButton, 9 to likeButton, 6 to animationView, 4 to subtitleView, 2 to contentFrame,
        // and slot 0 (the root) to contentLayout.
        super(bindingComponent, view, 0, (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[9], (LottieAnimationView) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        ((LottieBindingBase) this).contentLayout.setTag(null);
        // Runs after the root's tag is cleared, so the R.id.kh1 tag is set on a view that has no
        // leftover layout tag.
        view.setTag(R.id.kh1, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set in the constructor with one pending bit, and requestRebind then
            // schedules a pass.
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
            // Only clears the flag; none of the ten views gets a value set during a bind pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The layout observes nothing, so this never returns true and never triggers a rebind.
        return false;
    }
}
