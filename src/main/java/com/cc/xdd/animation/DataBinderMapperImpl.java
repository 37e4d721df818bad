/*
 * Maps this module's four layouts to their bindings: getDataBinder builds a binding from a layout
 * id and an inflated view, and getLayoutId turns a root tag string back into a layout id.
 */
package com.cc.xdd.animation;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import app.ui.binding.item.PagerContentBindingImpl;
import app.ui.binding.item.PlayerBindingImpl;
import app.ui.binding.item.PlayerContentBindingImpl;
import com.app.main.ui.databinding.RetryClickListener;

/**
 * Data-binding mapper of the com.cc.xdd.animation module: its animation list row (layout item_animation) and the
 * charging animation screen (layout iu6), the animation preview (layout fli) and its pages (layout player_only).
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A binding is built only when both the layout id and the root's tag match, so an id with
        // a differently tagged view falls through to null.
        if (layoutId == R.layout.item_animation && "layout/item_animation_0".equals(view.getTag())) {
            // This row binding takes only the view and drops bindingComponent.
            return new RetryClickListener(view);
        }
        if (layoutId == R.layout.iu6 && "layout/iu6_0".equals(view.getTag())) {
            return new PlayerContentBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fli && "layout/fli_0".equals(view.getTag())) {
            return new PagerContentBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.player_only && "layout/player_only_0".equals(view.getTag())) {
            return new PlayerBindingImpl(bindingComponent, view);
        }
        // Null for any layout or tag pair not listed above.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, the tag "layout/fli_0" gives R.layout.fli, and an unknown or null tag
        // reaches the last line and gives 0.
        if ("layout/iu6_0".equals(tag)) return R.layout.iu6;
        if ("layout/fli_0".equals(tag)) return R.layout.fli;
        if ("layout/player_only_0".equals(tag)) return R.layout.player_only;
        return "layout/item_animation_0".equals(tag) ? R.layout.item_animation : 0;
    }
}
