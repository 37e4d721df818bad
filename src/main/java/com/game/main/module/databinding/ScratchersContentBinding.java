/*
 * Holds the views of the scratch card's content part, each found by id on the given root. It wires
 * one piece of live data: setViewModel shows the view model's message text in tvRemaining. No
 * other field is bound, and the ViewDataBinding hooks report nothing pending.
 */
package com.game.main.module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import com.android.oiactsfs.llctsspeed.R;
import app.home.viewmodel.HomeViewModel;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the card's part: scratch button and layer, progress, winners' marquee, check box; chances left bound. */
public class ScratchersContentBinding extends ViewDataBinding {
    public final View btnScratch;
    public final LottieAnimationView lottieScratch;
    public final TextView ivProgress;
    public final MarqueeView<Object> marqueeView;
    public final CheckBox cbCheck;
    public final TextView tvRemaining;

    /**
     * A field is null when the root has no view with its id, because findViewById returns null.
     */
    public ScratchersContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnScratch = root.findViewById(R.id.btn_scratch);
        lottieScratch = root.findViewById(R.id.lottie_scratch);
        ivProgress = root.findViewById(R.id.iv_progress);
        marqueeView = root.findViewById(R.id.marquee_view);
        cbCheck = root.findViewById(R.id.cb_check);
        tvRemaining = root.findViewById(R.id.tv_remaining);
    }

    public void setViewModel(HomeViewModel viewModel) {
        // Needs a lifecycle owner set on the root or one of its parents. The text then follows the
        // message only while that owner is at least started, and observing stops when the owner is
        // destroyed.
        viewModel.getMessageLive().observe(ViewTreeLifecycleOwner.get(getRoot()), tvRemaining::setText);
    }

    /**
     * No bindings are generated here, so there is nothing to invalidate or execute, and field
     * changes are never handled.
     */
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
