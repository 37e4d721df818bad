/*
 * An abstract binding base taking two image views, two labels and a frame, and passing only the
 * component, view and flag count to ViewDataBinding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NewsBindingBase extends ViewDataBinding {

    public NewsBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, FrameLayout frameLayout) {
        super(obj, view, i);
    }
}
