/*
 * Abstract binding base for a row layout that keeps only its root ConstraintLayout as a field. Its
 * constructor still takes two image views, in the order DividerBindingImpl passes them.
 */
package app.ui.binding.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstImage, AppCompatImageView secondImage
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
