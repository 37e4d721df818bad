package com.vellafen.admodule;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.AdDialogBinding;
import app.databinding.news.ContentLayoutBinding;
import app.databinding.news.DelayControlViewModel;
import app.databinding.news.RetryClickListener;
import com.android.oiactsfs.llctsspeed.R;

/** Data-binding mapper of the com.vellafen.admodule module: the interstitial ad dialog and the native ad items. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
    @Override
    public ViewDataBinding o00O0oO(ooO0OoOo.ooO0OoOo.o0O0o0Oo bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.ad_dialog && "layout/ad_dialog_0".equals(view.getTag())) {
            return new AdDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_plain_item && "layout/ad_plain_item_0".equals(view.getTag())) {
            return new DelayControlViewModel(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_text_item && "layout/ad_text_item_0".equals(view.getTag())) {
            return new RetryClickListener(bindingComponent, view);
        }
        if (layoutId == R.layout.ad_lottie_item && "layout/ad_lottie_item_0".equals(view.getTag())) {
            return new ContentLayoutBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public int o0(String tag) {
        if ("layout/ad_plain_item_0".equals(tag)) return R.layout.ad_plain_item;
        if ("layout/ad_text_item_0".equals(tag)) return R.layout.ad_text_item;
        if ("layout/ad_lottie_item_0".equals(tag)) return R.layout.ad_lottie_item;
        return "layout/ad_dialog_0".equals(tag) ? R.layout.ad_dialog : 0;
    }
}
