/*
 * Handles clicks on the buttons of the animation preview screen, with the action chosen by kind.
 * The target is cast to AnimationPreviewActivity each time. Kind 0 logs a back event and closes
 * the activity. Kinds 1 and 2 move the activity's ViewPager2 one page back or forward from the
 * activity's current position.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.animation.view.AnimationPreviewActivity;

import app.bootstrap.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPagerClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int kind;
    public final Object target;

    public PreviewPagerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The event is logged before finish, so it is recorded even though the screen is
                // closing.
                EventDispatcher.INSTANCE.onEvent("effect_animation_preview_back");
                ((AnimationPreviewActivity) target).finish();
                break;
            case 1:
                // One page back; from position 2 this asks for page 1. At page 0 it asks for -1,
                // which ViewPager2 clamps to the first page.
                int currentPosition = ((AnimationPreviewActivity) target).getCurrentPosition() - 1;
                ViewPager2 viewPager = AnimationPreviewActivity.getBinding((AnimationPreviewActivity) target).viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
                viewPager.setCurrentItem(currentPosition);
                break;
            case 2:
                // One page forward; from position 2 this asks for page 3. Past the last page,
                // ViewPager2 clamps to the last item.
                int currentPosition2 = ((AnimationPreviewActivity) target).getCurrentPosition() + 1;
                ViewPager2 viewPager2 = AnimationPreviewActivity.getBinding((AnimationPreviewActivity) target).viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                viewPager2.setCurrentItem(currentPosition2);
                break;
            default:
                // A kind other than 0, 1 or 2 throws NullPointerException when clicked.
                throw null;
        }
    }
}
