/*
 * An abstract binding base that takes an image button, three labels and an image view, and passes
 * only the component, view and flag count to ViewDataBinding.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    public FooterBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, i);
    }
}
