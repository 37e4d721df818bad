/*
 * Abstract data-binding base for a layout with two buttons, four text views, two image views, a
 * ConstraintLayout container and a ViewPager2. The constructor stores each view under a generic
 * field and again under a second field. Both names therefore point at the same object, and a
 * change made through one is seen through the other. Subclasses such as PagerContentBindingImpl
 * find the views and must pass them in the parameter order declared here.
 */
package app.ui.binding.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ButtonsPagerBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatTextView title;
    public final AppCompatButton actionButton;
    public final AppCompatTextView subtitle;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final AppCompatImageView thumbnail;
    public final ConstraintLayout container;
    public final AppCompatTextView caption;
    public final ViewPager2 pager;
    // The same views under the names the animation preview (AnimationPreviewActivity and its handlers) uses.
    public final AppCompatButton back;
    public final AppCompatTextView batteryLevel;
    public final AppCompatButton confirm;
    public final AppCompatTextView date;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView lunarCalendar;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView time;
    public final ViewPager2 viewPager;

    /**
     * Argument order decides which found view lands in which field. Swapping two arguments of the
     * same type still compiles but fills the wrong fields, so callers must follow this order
     * exactly.
     */
    public ButtonsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button, AppCompatTextView title, AppCompatButton actionButton
        , AppCompatTextView subtitle, AppCompatImageView icon, AppCompatTextView label
        , AppCompatImageView thumbnail, ConstraintLayout container, AppCompatTextView caption
        , ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.icon = icon;
        this.label = label;
        this.thumbnail = thumbnail;
        this.container = container;
        this.caption = caption;
        this.pager = pager;
        // Each alias is assigned from the constructor argument, so the pair shares one reference;
        // for example back and button are the same AppCompatButton.
        this.back = button;
        this.batteryLevel = title;
        this.confirm = actionButton;
        this.date = subtitle;
        this.leftIcon = icon;
        this.lunarCalendar = label;
        this.rightIcon = thumbnail;
        this.time = caption;
        this.viewPager = pager;
    }
}
