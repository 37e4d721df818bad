/*
 * Maps the usage list row layout to its binding: getDataBinder builds an AppItemBinding only when
 * both the layout id and the root view's tag match, and getLayoutId turns that same tag back into
 * the layout id.
 */
package com.cc.xdd.usagestats;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.usagestats.ui.databinding.AppItemBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.cc.xdd.usagestats module: its usage list row (layout wj5). */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any other layout id, or a view with a different or missing tag, gets null.
        if (layoutId == R.layout.wj5 && "layout/wj5_0".equals(view.getTag())) return new AppItemBinding(view);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, yields 0.
        return "layout/wj5_0".equals(tag) ? R.layout.wj5 : 0;
    }
}
