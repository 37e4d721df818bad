package com.vellafen.openlib;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.lifecycle.ContainerTitleBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.vellafen.openlib module (the open containers): the title-bar container's layout. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
    @Override
    public ViewDataBinding o00O0oO(ooO0OoOo.ooO0OoOo.o0O0o0Oo bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_container_title && "layout/activity_container_title_0".equals(view.getTag())) {
            return new ContainerTitleBinding(view);
        }
        return null;
    }

    @Override
    public int o0(String tag) {
        return "layout/activity_container_title_0".equals(tag) ? R.layout.activity_container_title : 0;
    }
}
