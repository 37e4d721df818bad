/*
 * Gives typed access to the plain ad item's views: titleView holds the container with id
 * ad_plain_container, shareButton the image with id ad_plain_image, and closeButton is the item's
 * root itself.
 */
package app.databinding.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the plain native ad item (R.layout.ad_plain_item): the ad's view container, its image, the click area. */
public class DelayControlViewModel extends ViewDataBinding {
    public final ViewGroup titleView;
    public final ImageView shareButton;
    public final View closeButton;

    public DelayControlViewModel(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.ad_plain_container);
        shareButton = root.findViewById(R.id.ad_plain_image);
        // Because closeButton is root, a listener set on it responds to a tap anywhere on the item
        // that no child consumes.
        closeButton = root;
    }

    public static DelayControlViewModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil with no binding component.
        return DataBindingUtil.inflate(inflater, R.layout.ad_plain_item, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
