/*
 * Binds a row layout with two divider views and two image views, and gives both dividers the same
 * rounded, stroked rectangle background. mapBindings fills five slots. The root ConstraintLayout
 * sits at 0, the two dividers at 1 and 2 by their binding tags, and the images found by id at 3
 * and 4. The images and the root go to ImageRowBinding, and the dividers stay here.
 * executeBindings paints the dividers once it sees the dirty bit that invalidateAll set.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.oiactsfs.llctsspeed.R;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.BackgroundBinder;
import androidx.databinding.DataBindingComponent;

public class DividerBindingImpl extends ImageRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids R.id.i8w and R.id.o_e fill slots 3 and 4, which the constructor hands to the parent
        // as its first and second image.
        sViewsWithIds.put(R.id.i8w, 3);
        sViewsWithIds.put(R.id.o_e, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    public final View firstDivider;
    public final View secondDivider;

    public DividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(AppCompatImageView) bindings[3]
            ,(AppCompatImageView) bindings[4] 
            ,(ConstraintLayout) bindings[0] 
            );
        // The dividers come from tagged slots 1 and 2; each marker tag is cleared right after
        // capture.
        this.firstDivider = (View) bindings[1];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[2];
        this.secondDivider.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.kh1, this);
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock shared with executeBindings, then schedules a
     * rebind.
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
     * Nothing is observed, so no field change ever causes a rebind.
     */
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags atomically, so an invalidation during painting triggers a later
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
            View firstDivider = this.firstDivider;
            Shape shape = Shape.RECTANGLE;
            // Each divider gets its own builder with identical settings: radius 50 and a stroke
            // from the color string with the values 2, 5 and 5. Changing the look means editing
            // both blocks.
            DrawableLoader.Builder dividerBackground = DrawableLoader.create(shape);
            dividerBackground.radius(50.0f);
            dividerBackground.stroke("#F1F1F1", 2.0f, 5.0f, 5.0f);
            BackgroundBinder.setBackground(firstDivider, dividerBackground);
            View secondDivider = this.secondDivider;
            DrawableLoader.Builder background = DrawableLoader.create(shape);
            background.radius(50.0f);
            background.stroke("#F1F1F1", 2.0f, 5.0f, 5.0f);
            BackgroundBinder.setBackground(secondDivider, background);
        }
    }

}
