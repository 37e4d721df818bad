package app.ui.webview.callbacks;

import android.widget.ProgressBar;

import app.ui.base.BaseActivity;
import app.ui.binding.BrowserFragment;
import app.util.strings.StringDecoder;
import app.webpage.WebPageActivity;

import oOO0OOOO.oOo00O00.o00O0oO.ooO0OoOo_2;
import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {
    
    public final WebPageActivity fragment;
	
	@Override
	public final void onChanged(Object obj) {
        BaseActivity activity = fragment;
        Integer ints = (Integer) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        ooO0OoOo_2.o0O0o0Oo(activity, StringDecoder.decode(new byte[]{}, 126));
        ProgressBar progressBar = ((BrowserFragment) activity.getBinding()).progressBar;
        ooO0OoOo_2.o0(ints, StringDecoder.decode(new byte[]{}, 35));
        progressBar.setProgress(ints.intValue());
    }

    public ProgressObserver(WebPageActivity fragment) {
        this.fragment = fragment;
    }
}
