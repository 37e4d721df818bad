/*
 * Click handler that closes the web page screen by calling finish() on the WebPageActivity given
 * to its constructor; the clicked View is ignored.
 */
package app.ui.webview.callbacks;

import android.app.Activity;
import android.view.View;

import app.util.strings.StringDecoder;
import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements android.view.View.OnClickListener {


    public final WebPageActivity activity;
    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // If the stored activity is null, this Kotlin null check throws before finish() runs, so a
        // listener built with null crashes on its first click.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 201));
        activity.finish();
    }
	
    public CloseClickListener(WebPageActivity webpageactivity) {
        this.activity = webpageactivity;
    }
}
