package com.jalsafen.repair;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.repair.databinding.ItemRepairBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.jalsafen.repair module: its repair list row (layout irj). */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
    @Override
    public ViewDataBinding o00O0oO(ooO0OoOo.ooO0OoOo.o0O0o0Oo bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.irj && "layout/irj_0".equals(view.getTag())) return new ItemRepairBinding(view);
        return null;
    }

    @Override
    public int o0(String tag) {
        return "layout/irj_0".equals(tag) ? R.layout.irj : 0;
    }
}
