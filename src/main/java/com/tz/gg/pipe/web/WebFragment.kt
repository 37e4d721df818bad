package com.tz.gg.pipe.web

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BasePageFragment as BaseAdFragment
import app.core.common.navigation.databinding.WebContentBinding
import app.host.common.base.ui.activity.AdHost
import app.text.codec.TextDecoder
import app.web.client.ChromeClient
import app.web.client.DownloadHandler
import app.web.client.Navigator.RouteParams
import app.web.client.ScrollTrigger
import app.web.client.WebClientHost
import app.web.client.WebViewListener
import app.crypto.strings.codec.impl.StringDecoder
import com.common.lib.support.page.holder.ObjectStore
import kotlinx.coroutines.launch
import support.strings.StringCodec
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The web content page: loads the URL it is given (its webUrl argument, else the route parameters the web page left
 * in the store) with the host's clients; runs extJs once the page is loaded; back goes back in the page, then leaves.
 */
class WebFragment : BaseAdFragment(), WebViewListener {

    /** Whether the scroll report ran for this page. */
    val reported = AtomicBoolean(false)

    /** What the scroll report hands on: the URL of the loaded page. */
    var pipeData: Any? = null

    val host: WebClientHost by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebClientHost::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        WebContentBinding.inflate(inflater, container, false)

    override fun loadData() {
        val params = ObjectStore.instance?.get(TextDecoder.decode(byteArrayOf(), 251)) as? RouteParams
        val url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 17)) ?: params?.path ?: return
        val extJs = arguments?.getString(StringCodec.decode(byteArrayOf(), 248))
        val webView = (binding as WebContentBinding).webView
        onAttach(requireContext(), viewLifecycleOwner, webView)
        webView.webViewClient = host.SchemeClient(this)
        webView.webChromeClient = ChromeClient(host, extJs, webView)
        webView.setDownloadListener(DownloadHandler())
        webView.setOnScrollChangeListener(ScrollTrigger(this))
        webView.loadUrl(url)
    }

    override fun onAttach(context: Context, owner: LifecycleOwner, webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    val adHost = activity as? AdHost ?: return
                    lifecycleScope.launch { WebFragmentCoroutine(adHost).invokeSuspend() }
                }
            }
        })
    }

    override fun onPageLoaded(webView: WebView, url: String) {
        pipeData = url
    }
}
