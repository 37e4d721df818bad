/*
 * Hands WebView downloads to another app: when a download is reported, it wraps the download URL
 * in an Intent and starts it from the app-wide context held by AppHolder.
 */
package app.ui.webview.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage.AppHolder;
import app.util.strings.StringDecoder;

public final class DownloadStartListener implements DownloadListener {
    
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int mode = WebViewState.DEFAULT_MODE;
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 120), Uri.parse(str));
            // FLAG_ACTIVITY_NEW_TASK, needed because startActivity is called on a context that may
            // not be an Activity.
            intent.addFlags(0x10000000);
            intent.addCategory(StringDecoder.decode(new byte[]{}, 204));
            AppHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any exception, such as no app matching the intent, is printed and dropped, so the
            // download silently does nothing.
            e.printStackTrace();
        }
    }
}
