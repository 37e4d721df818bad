/*
 * Ad callback shared through INSTANCE that does nothing with its input: accept only casts the
 * argument to AdRecord, so a non-AdRecord argument throws ClassCastException.
 */
package app.ui.webview.callbacks;

import ad.model.AdRecord;
import app.library.model.AdCallback;

public final class EmptyConsumer implements AdCallback {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

  
    @Override
    public final void accept(Object obj) {
        AdRecord history = (AdRecord) obj;
        int mode = WebViewState.DEFAULT_MODE;
    }

}
