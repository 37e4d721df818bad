package com.vellafen.admodule;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.AdDialogBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.vellafen.admodule module: the interstitial ad dialog's layout (ad_dialog). */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
    @Override
    public ViewDataBinding o00O0oO(ooO0OoOo.ooO0OoOo.o0O0o0Oo bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.ad_dialog && "layout/ad_dialog_0".equals(view.getTag())) {
            return new AdDialogBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public int o0(String tag) {
        return "layout/ad_dialog_0".equals(tag) ? R.layout.ad_dialog : 0;
    }
}
