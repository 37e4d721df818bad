/*
 * Click handler that loads a page into the activity's WebView through its WebViewState view model.
 * It prefers the view model's currentUrl and falls back to the url field of the activity, so a
 * click reloads the latest known address.
 */
package app.ui.webview.callbacks;

import android.view.View;
import android.webkit.WebView;

import app.ui.binding.BrowserFragment;
import app.util.strings.StringDecoder;
import app.util.text.TextDecoder;
import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlClickListener implements android.view.View.OnClickListener {
    
    public final WebPageActivity fragment;

     @Override
     public final void onClick(View view) {
        WebPageActivity fragment = this.fragment;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 175));
        // getViewModel() is cast to WebViewState, so this listener only works with an activity
        // whose view model is of that type.
        WebViewState state = (WebViewState) fragment.getViewModel();
        WebView webView = ((BrowserFragment) fragment.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 106));
        String str = ((WebViewState) fragment.getViewModel()).currentUrl;
        // If currentUrl and the activity's url field are both null, null is passed to loadUrl.
        if (str == null) {
            str = fragment.url;
        }
        state.loadUrl(webView, str);
    }

    public OpenUrlClickListener(WebPageActivity fragment) {
        this.fragment = fragment;
    }
}
