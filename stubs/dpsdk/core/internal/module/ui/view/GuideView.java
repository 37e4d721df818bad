// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the draw list's swipe guide: a dimmed layer with a hint, a tap ends it.
package dpsdk.core.internal.module.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class GuideView extends TextView {
    public interface Listener {
        void onGuideEnd();
    }

    private Listener listener;

    public GuideView(Context context) {
        super(context);
        setText("Swipe up for more");
        setBackgroundColor(0x99000000);
        setTextColor(0xFFFFFFFF);
        setOnClickListener(v -> {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) listener.onGuideEnd();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(boolean animate, ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(-1, -1));
    }
}
