/*
 * LiveData observer that writes each emitted page title into the title text view of a
 * WebPageActivity's BrowserFragment binding.
 */
package app.ui.webview.callbacks;

import app.ui.base.BaseActivity;
import app.ui.binding.BrowserFragment;
import app.util.strings.StringDecoder;
import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {

    public final WebPageActivity fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = fragment;
        // A non-String value throws ClassCastException here.
        String title = (String) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 43));
        // A null title is skipped, so the previous title stays on screen instead of being cleared.
        if (title != null) {
            ((BrowserFragment) activity.getBinding()).titleText.setText(title);
        }
    }

    public TitleObserver(WebPageActivity webpageactivity) {
        this.fragment = webpageactivity;
    }
}
