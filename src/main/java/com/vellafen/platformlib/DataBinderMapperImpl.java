/*
 * Maps layout R.layout.u6 to SplashBinding both ways: by layout id plus root tag in getDataBinder,
 * and by tag alone in getLayoutId.
 */
package com.vellafen.platformlib;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.speed.ui.binding.SplashBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.vellafen.platformlib module: the charge/lock page. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Needs both the id and the tag to match. Otherwise the answer is null.
        if (layoutId == R.layout.u6 && "layout/u6_0".equals(view.getTag())) return new SplashBinding(view);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag but the known one, null included, answers 0.
        return "layout/u6_0".equals(tag) ? R.layout.u6 : 0;
    }
}
