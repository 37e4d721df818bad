/*
 * Hosts a PageListFragment in the content area. The caller-identifying intent extra is logged and
 * then forwarded, along with a fixed pager type, in the fragment's arguments.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewActivity
import app.log.LogHelper
import app.news.hot.input.PageListFragment
import app.router.DefaultTag
import app.storage.FragmentShower
import app.strings.StringDecoder
import app.strings.TextDecoder

class HotNewsActivity : BaseViewActivity() {
    override fun initArgs(bundle: Bundle?) {
        val callFrom = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 120)) ?: ""
        LogHelper.info(DefaultTag, TextDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 100) + callFrom)

        val pagerType = TextDecoder.decode(byteArrayOf(), 144)
        val args = Bundle()
        args.putString(StringDecoder.decode(byteArrayOf(), 40), pagerType)
        args.putString(StringDecoder.decode(byteArrayOf(), 39), callFrom)
        val fragment: Fragment = PageListFragment()
        fragment.arguments = args
        // android.R.id.content is the window's root container, so the fragment fills the
        // activity's content area.
        FragmentShower.showFragment(supportFragmentManager, fragment, android.R.id.content)
    }

    override fun initListeners() {
    }

    override fun initView() {
    }

    /**
     * setIntent must come before initArgs, which reads intent; otherwise the old extra would be
     * reused, so each new intent shows a fresh fragment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initArgs(null)
    }

    override fun initData() {
    }

    companion object {
        init {
            // Runs once when the companion class loads; the result is discarded.
            TextDecoder.decode(byteArrayOf(), 252)
        }
    }
}
