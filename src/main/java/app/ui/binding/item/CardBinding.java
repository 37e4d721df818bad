/*
 * Abstract card binding that stores the background, title and image views its subclass passes in,
 * after handing the component, root and field count to ViewDataBinding.
 */
package app.ui.binding.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Base for a card with a rounded background, a title and an image. */
public abstract class CardBinding extends ViewDataBinding {
    public final View background;

    public final AppCompatTextView title;

    public final AppCompatImageView image;

    /**
     * The views arrive already found; this constructor does no lookup and keeps them as given,
     * null included.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background, AppCompatTextView title, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.title = title;
        this.image = image;
    }
}
