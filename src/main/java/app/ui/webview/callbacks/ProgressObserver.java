/*
 * LiveData observer that copies each emitted Integer into the progress bar of a WebPageActivity's
 * BrowserFragment binding, so the bar always shows the latest value.
 */
package app.ui.webview.callbacks;

import android.widget.ProgressBar;

import app.ui.base.BaseActivity;
import app.ui.binding.BrowserFragment;
import app.util.strings.StringDecoder;
import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {
    
    public final WebPageActivity fragment;
	
	@Override
	public final void onChanged(Object obj) {
        BaseActivity activity = fragment;
        Integer ints = (Integer) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 126));
        ProgressBar progressBar = ((BrowserFragment) activity.getBinding()).progressBar;
        // A null value throws here before setProgress is reached; values outside the bar's range
        // are clamped by ProgressBar to 0..max, so 150 with max 100 shows as 100.
        Intrinsics.checkNotNullExpressionValue(ints, StringDecoder.decode(new byte[]{}, 35));
        progressBar.setProgress(ints.intValue());
    }

    public ProgressObserver(WebPageActivity fragment) {
        this.fragment = fragment;
    }
}
