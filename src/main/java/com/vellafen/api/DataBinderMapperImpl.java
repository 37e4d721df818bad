package com.vellafen.api;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ad.core.binding.AdLayoutBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Mapper of the com.vellafen.api module (named by com.cc.xdd.battery_manager.DataBinderMapperImpl): the ad page's layout. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.wy0 && "layout/wy0_0".equals(view.getTag())) return new AdLayoutBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/wy0_0".equals(tag) ? R.layout.wy0 : 0;
    }
}
