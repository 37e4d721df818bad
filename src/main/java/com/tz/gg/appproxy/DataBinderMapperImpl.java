/*
 * Maps the console layout to its binding for the data-binding runtime: getDataBinder builds a
 * ConsoleBinding only when both the layout id and the root view's tag match, and getLayoutId turns
 * the tag back into the layout id.
 */
package com.tz.gg.appproxy;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.tool.debug.console.databinding.ConsoleBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.tz.gg.appproxy module: the debug console's main page. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.console && "layout/console_0".equals(view.getTag())) return new ConsoleBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, including null, gives 0.
        return "layout/console_0".equals(tag) ? R.layout.console : 0;
    }
}
