/*
 * ARouter provider that supplies a WebViewListener for a given URL string.
 */
package com.tz.gg.pipe.web

import app.web.client.WebViewListener
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {
    fun getWebView(url: String): WebViewListener
}
