/*
 * Maps six layouts to bindings for the data-binding runtime: getDataBinder needs the requested
 * layout id and the root view's tag to name the same layout, and getLayoutId turns a tag back into
 * its id. Three layouts share one binding class.
 */
package com.vellafen.api;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ad.core.binding.AdLayoutBinding;
import app.databinding.TabContainerBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ItemSettingBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Mapper of the com.vellafen.api module (named by com.cc.xdd.battery_manager.DataBinderMapperImpl): the ad page's layout, the feed cards' (text cards ky3, uak, rvw; image card bnw), the tab container's (n6h). */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.wy0 && "layout/wy0_0".equals(view.getTag())) return new AdLayoutBinding(bindingComponent, view);
        // The expected tag is rebuilt from the layout's resource entry name, so for ky3 it is
        // "layout/ky3_0"; a view from uak passed with layoutId ky3 still fails.
        if ((layoutId == R.layout.ky3 || layoutId == R.layout.uak || layoutId == R.layout.rvw) && ("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0").equals(view.getTag())) {
            return new ItemSettingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.bnw && "layout/bnw_0".equals(view.getTag())) return new ImageCardBinding(bindingComponent, view);
        if (layoutId == R.layout.n6h && "layout/n6h_0".equals(view.getTag())) return new TabContainerBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0; the tag must not be null, since switching on a null String throws
        // NullPointerException.
        switch (tag) {
            case "layout/wy0_0": return R.layout.wy0;
            case "layout/ky3_0": return R.layout.ky3;
            case "layout/uak_0": return R.layout.uak;
            case "layout/rvw_0": return R.layout.rvw;
            case "layout/bnw_0": return R.layout.bnw;
            case "layout/n6h_0": return R.layout.n6h;
            default: return 0;
        }
    }
}
