/*
 * Resumes the held DelayControlViewModel through resumeAfterDelay when an Animation ends; start
 * and repeat events are ignored, so nothing happens before the animation completes.
 */
package draw.ad.holder;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public final DelayControlViewModel holder;

    public AnimationEndListener(DelayControlViewModel holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DelayControlViewModel.resumeAfterDelay(holder);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
