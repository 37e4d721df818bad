/*
 * Looks up the native ad item's six views by id once when a subclass is built; it has no inflate
 * method of its own.
 */
package app.feature.main.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the native ad item's layout (R.layout.zq7): click area, texts, the ad's view container and image. */
public abstract class AdItemBinding extends ViewDataBinding {
    public final View clickView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView ctaText;
    public final ViewGroup adContainer;
    public final ImageView adImage;

    /**
     * Being abstract, it leaves ViewDataBinding's four abstract binding methods to subclasses;
     * this protected constructor only takes a root that already holds these ids.
     */
    protected AdItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        clickView = root.findViewById(R.id.ad_click_view);
        titleText = root.findViewById(R.id.ad_title_text);
        subtitleText = root.findViewById(R.id.ad_subtitle_text);
        ctaText = root.findViewById(R.id.ad_cta_text);
        adContainer = root.findViewById(R.id.ad_item_container);
        adImage = root.findViewById(R.id.ad_image);
    }
}
