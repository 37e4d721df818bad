/*
 * LiveData observer that toggles the loading view inside the popup scenes result binding of a
 * WebPageActivity. The logic is inverted compared with the progress bar observer: true hides the
 * loading view (GONE) and false shows it (VISIBLE).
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

public final class VisibilityObserver implements Observer {

    public final WebPageActivity fragment;

    @Override
    public final void onChanged(Object obj) {
        // This local hides the field of the same name; it holds the same object, typed as
        // BaseActivity, which provides getBinding().
        BaseActivity fragment = this.fragment;
        Boolean isVisible = (Boolean) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 76));
        // A null value fails this check with an exception, so the observed LiveData must always
        // emit a non-null Boolean.
        Intrinsics.checkNotNullExpressionValue(isVisible, TextDecoder.decode(new byte[]{}, 127));
        if (isVisible.booleanValue()) {
            ((BrowserFragment) fragment.getBinding()).popupScenesResultBinding.loadingView.setVisibility(View.GONE);
        } else {
            ((BrowserFragment) fragment.getBinding()).popupScenesResultBinding.loadingView.setVisibility(View.VISIBLE);
        }
    }



    public VisibilityObserver(WebPageActivity webpageactivity) {
        this.fragment = webpageactivity;
    }
}
