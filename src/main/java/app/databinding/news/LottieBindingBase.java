/*
 * An abstract binding for a layout with an animation view, three image views, labels, a frame and
 * a root ConstraintLayout. Subclasses find the views and pass them in, and this base keeps eight
 * of them as public final fields. The static inflate method builds the concrete binding for
 * R.layout.ad_lottie_item through DataBindingUtil and returns it typed as this base.
 */
package app.databinding.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final ImageView closeButton;

    public final TextView titleView;

    public final ImageView shareButton;

    public final ImageView likeButton;

    public final LottieAnimationView animationView;

    public final TextView subtitleView;

    public final FrameLayout contentFrame;

    public final ConstraintLayout contentLayout;

    public LottieBindingBase(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, ImageView imageView3, LottieAnimationView lottieAnimationView, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        // Constructor arguments are not kept in the order they are passed; for example, the
        // ImageView argument after the first TextView becomes closeButton.
        this.closeButton = imageView;
        this.titleView = textView2;
        this.shareButton = imageView2;
        this.likeButton = imageView3;
        this.animationView = lottieAnimationView;
        this.subtitleView = textView3;
        this.contentFrame = frameLayout;
        // The last ConstraintLayout argument, which is the inflated root in ContentLayoutBinding,
        // becomes contentLayout.
        this.contentLayout = constraintLayout2;
    }

    public static LottieBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is typed by the assignment; if the layout's generated binding is
        // another type, this throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.ad_lottie_item, root, attachToRoot, null);
    }
}
