package app.ui.webview.callbacks;

import android.view.View;
import android.webkit.WebView;

import app.ui.binding.BrowserFragment;
import app.util.strings.StringDecoder;
import app.util.text.TextDecoder;
import app.webpage.WebPageActivity;

import oOO0OOOO.oOo00O00.o00O0oO.ooO0OoOo_2;

public final class OpenUrlClickListener implements android.view.View.OnClickListener {
    
    public final WebPageActivity fragment;

     @Override
     public final void onClick(View view) {
        WebPageActivity fragment = this.fragment;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        ooO0OoOo_2.o0O0o0Oo(fragment, StringDecoder.decode(new byte[]{}, 175));
        WebViewState state = (WebViewState) fragment.getViewModel();
        WebView webView = ((BrowserFragment) fragment.getBinding()).webView;
        ooO0OoOo_2.o0(webView, TextDecoder.decode(new byte[]{}, 106));
        String str = ((WebViewState) fragment.getViewModel()).currentUrl;
        if (str == null) {
            str = fragment.url;
        }
        state.loadUrl(webView, str);
    }

    public OpenUrlClickListener(WebPageActivity fragment) {
        this.fragment = fragment;
    }
}
