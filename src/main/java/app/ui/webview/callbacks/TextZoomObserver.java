/*
 * Observer that reapplies the WebView text zoom whenever the observed value changes. The emitted
 * Result2 itself is not used: the current text size level is read from the ScaleSettings
 * singleton, mapped to a percentage and written to the WebView's settings. Because the level is
 * read at call time, the observed value only acts as a trigger.
 */
package app.ui.webview.callbacks;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.library.model.Result2;
import common.display.scale.ScaleSettings;
import app.ui.base.BaseActivity;
import app.ui.binding.BrowserFragment;
import app.util.strings.StringDecoder;
import app.util.text.TextDecoder;
import app.webpage.WebPageActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class TextZoomObserver implements Observer {

    public final WebPageActivity fragment;

    @Override
    public final void onChanged(Object obj) {
        // Default zoom of 100 percent, kept for any level other than 1 or 2; for example, level 0
        // or 3 leaves 100.
        int i = 100;
        BaseActivity activity = fragment;
        Result2 state = (Result2) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 96));
        ScaleSettings textSizeSettings = ScaleSettings.getInstance();
        int textSize = textSizeSettings.getCurrentScale().getValue().getTextSize();
        WebViewState state2 = (WebViewState) activity.getViewModel();
        WebView webView = ((BrowserFragment) activity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 100));
        // Throws NullPointerException if the activity has no view model, before any setting is
        // changed.
        Objects.requireNonNull(state2);
		Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, 73));
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, TextDecoder.decode(new byte[]{}, 140));
        // Text size level 1 maps to 120%, level 2 to 140%, anything else to 100%.
        if (textSize != 1) {
            if (textSize == 2) {
                i = 140;
            }
        } else {
            i = 120;
        }
        // setTextZoom takes a percentage, so level 2 renders text at 1.4 times its normal size.
        settings.setTextZoom(i);
    }

    public TextZoomObserver(WebPageActivity webpageactivity) {
        this.fragment = webpageactivity;
    }
}
