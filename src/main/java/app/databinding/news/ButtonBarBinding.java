/*
 * An abstract binding base whose constructor takes an image button, two labels and a frame, and
 * passes only the component, view and flag count to ViewDataBinding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public ButtonBarBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, TextView textView2, FrameLayout frameLayout) {
        super(obj, view, i);
    }
}
