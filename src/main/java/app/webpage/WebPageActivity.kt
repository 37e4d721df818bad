/*
 * Shows one web page in a WebView, with a title bar, refresh and close buttons, and an ad slot.
 * startActivity stores an optional callback in the companion object and launches with title, url
 * and type extras. initArgs reads those extras, finishes at once if the url is empty, configures
 * the WebView and passes loading to the WebViewState view model. initData binds that model's
 * LiveData fields to observers. Back navigation walks the WebView history before finishing, and
 * onDestroy tears down the WebView, then notifies and clears the stored callback.
 */
package app.webpage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import ad.container.ViewGroupAdContainerFactory
import app.ad.core.actions.AdLoader
import app.library.model.AdCallback
import app.log.LogHelper
import app.news.widget.HotWidgetUpdater
import app.router.DefaultTag
import app.router.Registry
import app.strings.TextDecoder
import app.ui.base.BaseActivity
import app.ui.binding.BrowserFragment as WebPageBinding
import app.ui.webview.ad.WebPageAdListener
import app.ui.webview.callbacks.CloseClickListener
import app.ui.webview.callbacks.DownloadStartListener
import app.ui.webview.callbacks.EmptyConsumer
import app.ui.webview.callbacks.LoadingVisibilityObserver
import app.ui.webview.callbacks.NewsWebChromeClient
import app.ui.webview.callbacks.NewsWebViewClient
import app.ui.webview.callbacks.OpenUrlClickListener
import app.ui.webview.callbacks.ProgressObserver
import app.ui.webview.callbacks.RefreshClickListener
import app.ui.webview.callbacks.TextZoomObserver
import app.ui.webview.callbacks.TitleObserver
import app.ui.webview.callbacks.VisibilityObserver
import app.ui.webview.callbacks.WebViewState
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import support.strings.StringDecoder

class WebPageActivity : BaseActivity<WebPageBinding, WebViewState>() {

    /**
     * Shown in titleText; stays empty when the intent has no such extra.
     */
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    /**
     * Read from the intent with a default of 0; the value 2 triggers the widget reset in initArgs.
     */
    @JvmField
    var pageType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.wpa
    }

    /**
     * Makes the window draw edge to edge: a transparent status bar, layout behind it, and on API
     * 28+ layout into the short-edge cutout area.
     */
    override fun initListeners() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT

        val decorView = window.decorView
        val options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = options

        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        if (Build.VERSION.SDK_INT >= 23) {
            // Assigns the whole flag set, so it replaces the value set above rather than adding to
            // it.
            this.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        // The button is hidden here but still gets a click listener below.
        binding.titleBar.menuButton.visibility = View.GONE

        binding.refreshButton.setOnClickListener(RefreshClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.titleBar.menuButton.setOnClickListener(OpenUrlClickListener(this))
    }

    override fun createViewModel(): WebViewState {
        // Scoped to this activity, so the same WebViewState instance survives configuration
        // changes.
        return ViewModelProvider(this).get(WebViewState::class.java)
    }

    override fun initArgs(bundle: Bundle?) {
        // Each value falls back to an empty string or 0 when the intent or the extra is missing.
        title = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 232)) ?: ""
        url = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 185)) ?: ""
        pageType = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 3), 0) ?: 0

        LogHelper.info(DefaultTag, TextDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 181) + title + StringDecoder.decode(byteArrayOf(), 235) + url + TextDecoder.decode(byteArrayOf(), 244) + pageType)
        // With no url, the activity logs the error and finishes before the WebView or the ad is
        // set up.
        if (url.isEmpty()) {
            LogHelper.error(DefaultTag, TextDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 233))
            finish()
            return
        }

        binding.titleText.text = title

        // Type 2 saves empty text through HotWidgetProvider and refreshes the widget before the
        // page loads.
        if (pageType == 2) {
            HotWidgetProvider.saveText("")
            HotWidgetUpdater.update()
        }

        binding.webView.let {
            it.settings.javaScriptEnabled = true
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
            it.settings.cacheMode = WebSettings.LOAD_DEFAULT
            it.settings.allowFileAccess = false
            it.settings.javaScriptCanOpenWindowsAutomatically = true
            it.settings.loadsImagesAutomatically = true

            it.settings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 147)
            it.settings.domStorageEnabled = true

            it.settings.blockNetworkImage = false
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            // Both clients get the view model, so page events reach the LiveData that initData
            // observes.
            it.webViewClient = NewsWebViewClient(viewModel)

            it.webChromeClient = NewsWebChromeClient(viewModel)

            it.setDownloadListener(DownloadStartListener.INSTANCE)

            // Loading goes through the view model instead of calling WebView.loadUrl here.
            viewModel.loadUrl(it, url)
        }
        val adContainer = binding.adContainer
        // The ad is placed in adContainer through a container wrapper, and its events go to
        // WebPageAdListener.
        AdLoader.getInstance().requestAd(TextDecoder.decode(byteArrayOf(), 201), ViewGroupAdContainerFactory.create(adContainer), this, WebPageAdListener(), 360, 0, EmptyConsumer.INSTANCE)
    }

    /**
     * For example, after following two links, the first back press returns to the previous page;
     * the activity finishes only when the WebView has no history left.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The WebView is detached and destroyed before super.onDestroy, so it is no longer in the
        // view tree.
        val webView = binding.webView
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
        // Reports true to the stored callback, then clears it so that callback fires at most once.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Forwards the activity's pause and resume to the WebView.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun initData() {
        // The text-zoom observer is tied to this activity's lifecycle and stops when the activity
        // is destroyed.
        Registry.getInstance().listeners.observe(this, TextZoomObserver(this))

        viewModel.pageTitle.observe(this, TitleObserver(this))
        viewModel.isLoading.observe(this, LoadingVisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.isPageValid.observe(this, VisibilityObserver(this))
    }

    companion object {
        // Notified with true when the page is destroyed
        var finishCallback: AdCallback<Boolean>? = null

        fun startActivity(context: Context, title: String, url: String, type: Int, callback: AdCallback<Boolean>?) {
            val intent = Intent(context, WebPageActivity::class.java)
            // A context that is not an Activity has no task to join, so the launch needs NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(TextDecoder.decode(byteArrayOf(), 216), title)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 138), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 48), type)
            finishCallback = callback
            context.startActivity(intent)
        }
    }
}
