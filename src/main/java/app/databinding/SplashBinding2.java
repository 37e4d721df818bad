/*
 * Gives typed access to the link splash's views: the constructor looks each one up by id under the
 * inflated root, and inflate builds the layout through DataBindingUtil. Nothing is bound from
 * data, so the overrides report no pending work and do nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the Lottie link splash's layout (R.layout.link_splash). */
public class SplashBinding2 extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout animationView;
    public final LottieAnimationView lottieView;
    public final ProgressBar progressBar;
    public final TextView appNameText;
    public final TextView skipButton;

    /**
     * Every view is found once here; findViewById returns null for an id absent under root, and
     * that final field then stays null.
     */
    public SplashBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        animationView = root.findViewById(R.id.animation_view);
        lottieView = root.findViewById(R.id.lottie_view);
        progressBar = root.findViewById(R.id.progress_bar);
        appNameText = root.findViewById(R.id.app_name_text);
        skipButton = root.findViewById(R.id.skip_button);
    }

    public static SplashBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No custom DataBindingComponent is passed; with attachToRoot true the new layout is also
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.link_splash, root, attachToRoot, null);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
