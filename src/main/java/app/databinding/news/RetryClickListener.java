/*
 * Gives typed access to the text ad item's views; the field names follow their own scheme, so
 * titleView is the root, closeButton the subtitle, animationView the container, likeButton the
 * body and shareButton the image.
 */
package app.databinding.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the text native ad item (R.layout.ad_text_item): container, image, body and subtitle texts, click area. */
public class RetryClickListener extends ViewDataBinding {
    public final View titleView;
    public final TextView closeButton;
    public final ViewGroup animationView;
    public final TextView likeButton;
    public final ImageView shareButton;

    public RetryClickListener(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With titleView set to root, a click listener on it covers the whole item, including its
        // texts and image unless they handle clicks themselves.
        titleView = root;
        closeButton = root.findViewById(R.id.ad_text_subtitle);
        animationView = root.findViewById(R.id.ad_text_container);
        likeButton = root.findViewById(R.id.ad_text_body);
        shareButton = root.findViewById(R.id.ad_text_image);
    }

    public static RetryClickListener inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding comes from DataBindingUtil's mapper for ad_text_item, with no
        // binding component.
        return DataBindingUtil.inflate(inflater, R.layout.ad_text_item, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
