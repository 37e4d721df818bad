package app.speed.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the charge/lock page's ad view (layout jjk) as its view builder reads it. Layout jjk's tag is hidden and
 * its mapper (com.tz.scenes) makes JjkBinding, so no subclass of this one is made here.
 */
public abstract class ExitDialogBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView body;
    public final ImageView icon;
    public final ImageView image;
    public final ViewGroup container;
    public final View clickTarget;
    public final TextView subtitle;

    protected ExitDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView body,
            ImageView icon, ImageView image, ViewGroup container, View clickTarget, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.clickTarget = clickTarget;
        this.subtitle = subtitle;
    }
}
