package app.news.detail.related.video;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchBlockingFrameLayout extends FrameLayout {

    public TouchBlockingFrameLayout(Context context) {
        super(context);
    }

    /**
     * This view's own listeners and onTouchEvent are skipped too, while the parent sees every
     * event as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // consume every touch event so children never receive it
        return true;
    }
}
