/*
 * Abstract binding base for a layout with a button, four text views, a StyledPlayerView and a
 * ConstraintLayout container, each kept in a public field. The constructor stores every argument
 * in the field of the same name. PlayerContentBindingImpl supplies the views in this parameter
 * order.
 */
package app.ui.binding.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerContentBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView caption;
    public final StyledPlayerView playerView;
    public final ConstraintLayout container;
    public final AppCompatTextView label;

    /**
     * Four parameters share the AppCompatTextView type, so a caller that swaps them still compiles
     * but fills the wrong fields.
     */
    public PlayerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button, AppCompatTextView title, AppCompatTextView subtitle
        , AppCompatTextView caption, StyledPlayerView playerView, ConstraintLayout container
        , AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.playerView = playerView;
        this.container = container;
        this.label = label;
    }
}
