/*
 * Binds a card item layout whose only dynamic work is drawing two backgrounds in code. The
 * constructor lets mapBindings find the views, hands three of them to CardBinding, keeps the outer
 * CardView itself and calls invalidateAll. invalidateAll sets the single dirty bit and asks for a
 * rebind. executeBindings later takes and clears that bit under the lock. If the bit was set, it
 * builds one DrawableLoader per view and applies it through BackgroundBinder. onFieldChange always
 * returns false, so no field change requests a rebind.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.android.oiactsfs.llctsspeed.R;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.BackgroundBinder;
import app.graphics.shape.model.CornerRadii;
import app.graphics.shape.model.CornerUnits;
import androidx.databinding.DataBindingComponent;

public class CardBindingImpl extends CardBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; the view with R.id.udq goes
     * to slot 3 and reaches CardBinding as the image view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.udq, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll narrows it to the one bit that executeBindings checks.
     */
    public long dirtyFlags = -1L;
    // views
    public final CardView card;

    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array length: slot 0 is the card, slots 1 and 2 are the tagged background
        // and title views, and slot 3 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(View) bindings[1] 
            ,(AppCompatTextView) bindings[2]
            ,(AppCompatImageView) bindings[3] 
            );
        // Clears the marker tags by which mapBindings found these views.
        this.background.setTag(null);
        this.title.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        // Code that reads the R.id.kh1 tag from the root view gets this instance back.
        root.setTag(R.id.kh1, this);
        this.invalidateAll();
    }

    /**
     * Writes the flag under the same lock as executeBindings, then schedules a rebind. An
     * invalidation that arrives during a bind therefore sets the bit again and is not lost.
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
     * No variables are observed here, so a field change never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, then works on the copy outside it. A concurrent
     * invalidateAll therefore leads to another pass instead of being swallowed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            View background = this.background;
            // One shape value feeds both builders below.
            Shape shape = Shape.RECTANGLE;
            DrawableLoader.Builder progressBackground = DrawableLoader.create(shape);
            progressBackground.radius(10.0f);
            progressBackground.style.setBorder("#4EC397", 4.0f, 0.0f, 0.0f, true);
            BackgroundBinder.setBackground(background, progressBackground);
            AppCompatTextView title = this.title;
            DrawableLoader.Builder titleBackground = DrawableLoader.create(shape);
            // corners is the builder's own style object, so filling radii below changes
            // titleBackground before it is applied.
            CornerRadii corners = titleBackground.style;
            CornerUnits units = CornerUnits.INSTANCE;
            float topLeft = units.dpToPx(0.0f);
            float topRight = units.dpToPx(0.0f);
            // Only the bottom-left corner gets a nonzero size, 16dp. It fills slots 6 and 7 of the
            // array, while the other six slots hold the dp conversion of 0.
            float bottomLeft = units.dpToPx(16.0f);
            float bottomRight = units.dpToPx(0.0f);
            // pairs in top-left, top-right, bottom-right, bottom-left order
            corners.radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            titleBackground.solid("#4EC397");
            BackgroundBinder.setBackground(title, titleBackground);
        }
    }

}
