/*
 * Dispatches clicks on the battery home screen by kind. The target is always cast to
 * BatteryHomeFragment. Kind 0 hands the click to the fragment's static charge handler. Kind 1
 * navigates through ARouter to a route decoded from StringDecoder, using the fragment's context.
 * Kind 2 logs an event and shows a Guide overlay that highlights the clicked view with a
 * HelpComponent.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cc.xdd.home.view.fragment.BatteryHomeFragment;
import com.cc.xdd.home.view.widgets.HelpComponent;
import com.mc.cpyr.guide.Guide;

import app.bootstrap.EventDispatcher;
import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.codec.core.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryHomeClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int kind;
    /**
     * Must be a BatteryHomeFragment for every kind; a different object fails with
     * ClassCastException.
     */
    public final Object target;

    public BatteryHomeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BatteryHomeFragment.onChargeClick((BatteryHomeFragment) target);
                break;
            case 1:
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this kind works only while the fragment is on screen.
                Context context = ((BatteryHomeFragment) target).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 143));
                // The two decoded strings are passed to build as the route path and group.
                // navigation then opens the route with the fragment's context.
                ARouter.getInstance().build(
                        StringDecoder.decode(new byte[]{}, 96),
                        StringDecoder.decode(new byte[]{}, 73)).navigation(context);
                break;
            case 2:
                EventDispatcher.INSTANCE.onEvent("Z_explain_click");
                Guide.Builder builder = new Guide.Builder();
                Intrinsics.checkNotNullExpressionValue(view, "");
                // The guide is anchored to the view that was clicked, so the highlight falls on
                // that view.
                builder.setTargetView(view);
                builder.setAlpha(0);
                // The highlighted area is drawn with corners of radius 10.
                builder.setHighlightCorner(10);
                builder.setOverlayTarget(true);
                // requireActivity is called again before each use; each call throws if the
                // fragment has been detached.
                FragmentActivity fragmentActivity = ((BatteryHomeFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                builder.addComponent(new HelpComponent(fragmentActivity));
                FragmentActivity fragmentActivityRequireActivity = ((BatteryHomeFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
                // The guide takes all the builder settings made above, so those setters must run
                // before createGuide.
                Guide guide = builder.createGuide(fragmentActivityRequireActivity);
                FragmentActivity fragmentActivityRequireActivity2 = ((BatteryHomeFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity()");
                guide.show(fragmentActivityRequireActivity2);
                break;
            default:
                // Any kind outside 0 to 2 throws NullPointerException when clicked.
                throw null;
        }
    }
}
