/*
 * An abstract binding base taking a button, an image button, two labels, an image view and a
 * frame, and passing only the component, view and flag count to ViewDataBinding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public ToolbarBinding(Object obj, View view, int i, Button button, ImageButton imageButton, TextView textView, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        super(obj, view, i);
    }
}
