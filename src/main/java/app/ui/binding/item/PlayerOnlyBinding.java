/*
 * Abstract binding base for a layout containing a StyledPlayerView; its constructor passes the
 * component, root and local field count up to ViewDataBinding.
 */
package app.ui.binding.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerOnlyBinding extends ViewDataBinding {
    public PlayerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StyledPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
