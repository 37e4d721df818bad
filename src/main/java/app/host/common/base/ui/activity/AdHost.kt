package app.host.common.base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.host.HostCallbacks

/**
 * Base of the activities that host ads, pages and the main tabs (TabsManager's host), and so the program's
 * fragments: before the page is made it asks whether its fragment is ready ([prepare]), then sets up the views and
 * the data.
 */
open class AdHost : AppCompatActivity(), HostCallbacks {
    var fragmentReady = false

    /** Shows or hides the host's loading state; hosts with a loading view override it. */
    open fun setLoading(loading: Boolean) {}

    open fun prepare(): Boolean = true

    /** Adds the page's routed fragment; the scratch card's host overrides it. */
    open fun showMainFragment() {}

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) = initView()

    open fun initData() {}

    /** The deep-link entry reads its intent's link here, once the page is made. */
    open fun handleDeepLink() {}

    /** Ends the host of a flow's steps (its ad pages ask it when they are done). */
    open fun close() = finish()

    /** Sets the page's view before [initView]. */
    open fun setContent() {}

    /** Leaves the page (its pages' close buttons call it). */
    open fun handleBack() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentReady = prepare()
        super.onCreate(savedInstanceState)
        showMainFragment()
        setContent()
        initView(savedInstanceState)
        initData()
        handleDeepLink()
    }
}
