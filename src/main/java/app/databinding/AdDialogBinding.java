/*
 * Holds the ad dialog's card, countdown text, skip button and close button, each found by id when
 * constructed. inflate goes through DataBindingUtil, so the app's binder mapper builds the
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of the interstitial ad dialog's layout (R.layout.ad_dialog): the card the ad is shown in; the
 * countdown, skip and close of the countdown ad dialog (app.ad.reward.dialog.AdDialogFragment). */
public class AdDialogBinding extends ViewDataBinding {
    public final CardView adContainer;
    public final TextView countdownText;
    public final TextView skipButton;
    public final ImageView closeButton;

    /**
     * findViewById gives null for any id the layout lacks, so each field may be null.
     */
    public AdDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        countdownText = root.findViewById(R.id.countdown_text);
        skipButton = root.findViewById(R.id.skip_button);
        closeButton = root.findViewById(R.id.close_button);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is of this class only if the data-binding mapper creates it for
        // R.layout.ad_dialog. The null component means no binding adapters.
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
