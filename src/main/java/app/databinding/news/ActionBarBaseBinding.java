package app.databinding.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base for an action bar with a title, a close button, an image, a subtitle and a content frame. */
public abstract class ActionBarBaseBinding extends ViewDataBinding {

    public ActionBarBaseBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        super(obj, view, i);
    }
}
