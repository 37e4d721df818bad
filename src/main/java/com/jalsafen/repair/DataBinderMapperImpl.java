/*
 * Maps the repair list row layout to its binding: getDataBinder returns an ItemRepairBinding only
 * when the layout id and the root view's tag both match, and getLayoutId maps that tag back to the
 * layout id.
 */
package com.jalsafen.repair;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.repair.databinding.ItemRepairBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.jalsafen.repair module: its repair list row (layout irj). */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any mismatch of layout id or tag, including a view without a tag, returns null.
        if (layoutId == R.layout.irj && "layout/irj_0".equals(view.getTag())) return new ItemRepairBinding(view);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown or null tags give 0.
        return "layout/irj_0".equals(tag) ? R.layout.irj : 0;
    }
}
