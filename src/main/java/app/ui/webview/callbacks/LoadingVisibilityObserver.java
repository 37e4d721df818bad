/*
 * LiveData observer that shows or hides the progress bar in a WebPageActivity's BrowserFragment
 * binding: true makes the bar VISIBLE and false makes it GONE, so it takes no layout space while
 * hidden.
 */
package app.ui.webview.callbacks;

import android.view.View;
import app.ui.base.BaseActivity;
import app.ui.binding.BrowserFragment;
import app.util.strings.StringDecoder;
import app.util.text.TextDecoder;
import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LoadingVisibilityObserver implements Observer {

    public final WebPageActivity fragment;

    @Override
    public final void onChanged(Object obj) {
        // The binding is fetched again on every change, so it must already exist before the first
        // value arrives.
        BaseActivity activity = fragment;
        Boolean isVisible = (Boolean) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 37));
        // A null value fails this Kotlin check with an exception instead of being treated as
        // false.
        Intrinsics.checkNotNullExpressionValue(isVisible, StringDecoder.decode(new byte[]{(byte) 58, (byte) 78}, 83));
        if (isVisible.booleanValue()) {
            ((BrowserFragment) activity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((BrowserFragment) activity.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }

    public LoadingVisibilityObserver(WebPageActivity webpageactivity) {
        this.fragment = webpageactivity;
    }

}
