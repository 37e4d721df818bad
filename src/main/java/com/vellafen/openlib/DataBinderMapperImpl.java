/*
 * Maps the title-bar container layout to its binding both ways: getDataBinder goes from a layout
 * id and root view, and getLayoutId goes from a tag string.
 */
package com.vellafen.openlib;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.lifecycle.ContainerTitleBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.vellafen.openlib module (the open containers): the title-bar container's layout. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // The id and the root's tag must agree. The binding is built from the view alone and
        // ignores the binding component.
        if (layoutId == R.layout.activity_container_title && "layout/activity_container_title_0".equals(view.getTag())) {
            return new ContainerTitleBinding(view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The one known tag gives the layout id. Any other tag, null included, gives 0.
        return "layout/activity_container_title_0".equals(tag) ? R.layout.activity_container_title : 0;
    }
}
