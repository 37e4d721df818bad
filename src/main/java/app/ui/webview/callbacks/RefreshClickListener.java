/*
 * Click handler that forwards the click to goBackOrFinish() on the stored WebPageActivity; it does
 * not reload the page itself.
 */
package app.ui.webview.callbacks;

import android.view.View;

import app.util.strings.StringDecoder;
import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements android.view.View.OnClickListener {

    public final WebPageActivity fragment;


    @Override
    public final void onClick(View view) {
        WebPageActivity fragment = this.fragment;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 208));
        // Whether this goes back in history or closes the screen is decided entirely by
        // WebPageActivity.
        fragment.goBackOrFinish();
    }
	
    public RefreshClickListener(WebPageActivity webpageactivity) {
        this.fragment = webpageactivity;
    }
}
