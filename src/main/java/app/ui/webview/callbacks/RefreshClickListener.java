package app.ui.webview.callbacks;

import android.view.View;

import app.util.strings.StringDecoder;
import app.webpage.WebPageActivity;

import oOO0OOOO.oOo00O00.o00O0oO.ooO0OoOo_2;

public final class RefreshClickListener implements android.view.View.OnClickListener {

    public final WebPageActivity fragment;


    @Override
    public final void onClick(View view) {
        WebPageActivity fragment = this.fragment;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        ooO0OoOo_2.o0O0o0Oo(fragment, StringDecoder.decode(new byte[]{}, 208));
        fragment.goBackOrFinish();
    }
	
    public RefreshClickListener(WebPageActivity webpageactivity) {
        this.fragment = webpageactivity;
    }
}
