/*
 * Sends a WebView's page-load progress to the shared WebClientHost and handles file-upload
 * requests from page content. Progress below 100 is posted as Resource.Loading. At 100 the client
 * posts Resource.Success(100) and then runs its url string as JavaScript in the same WebView. A
 * file request stores the WebView's callback on the host and then opens a chooser activity under
 * host.requestCode.
 */
package app.web.client

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.common.util.ContextUtils
import app.di.holder.AppComponentHolder
import app.core.base.common.shared.state.Resource
import ooO0OoOo.oOO00oO0.O00000O_2

class ChromeClient : WebChromeClient {

    /**
     * Holds every progress value and the pending file callback, so the same host must be shared
     * with whatever observes it.
     */
    private val host: WebClientHost
    private val webView: WebView
    private val url: String?


    constructor(host: WebClientHost, url: String?, webView: WebView) {
        this.host = host
        this.webView = webView
        this.url = url
    }


    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The script runs on every callback that reports 100, and always after Success has been
        // posted.
        if (newProgress == 100) {
            host.progress.postValue(Resource.Success(100))
            if (!url.isNullOrEmpty()) {
                // The url field is run as script text, never loaded as an address; a null or empty
                // value skips evaluation but still posts Success.
                var script: String = url
                // prepend the required prefix when the script does not carry it yet
                if (!script.startsWith(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 33))) {
                    val builder = StringBuilder()
                    // The helper gets a fresh builder plus the current script, and returns the
                    // text that is then evaluated.
                    script = o0ooooO0.ooOoOo.o0.O000.O000.o0OOO0Oo(byteArrayOf(), 88, builder, script)
                }
                webView.evaluateJavascript(script, ToggleCallback<String>(host))
            }
        } else {
            host.progress.postValue(Resource.Loading(newProgress))
        }
        super.onProgressChanged(view, newProgress)

    }

    override fun onShowFileChooser(
        vw: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Stored before launching so the callback outlives this method on the host; a later
        // request overwrites an earlier, unanswered one.
        host.fileCallback = filePathCallback

        val context = vw!!.getContext()
        // Obtener referencia a la actividad a partir del contexto

        val activity = ContextUtils.findActivity(context!!)!!

        val intent = Intent(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 227))
        intent.addCategory(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 29))
        intent.type = o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 233)
        try {
            // The picked result is delivered to the activity under host.requestCode, not to this
            // client.
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    O00000O_2.o0O0oOo0(byteArrayOf(), 39)
                ), host.requestCode
            )
        } catch (e: Exception) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.appContext(),
                o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 33),
                Toast.LENGTH_SHORT
            ).show()

        }
        // Returning true tells WebView the app owns the callback, even when the chooser failed to
        // start and only a toast appeared.
        return true
    }

}
