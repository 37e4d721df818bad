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

    open fun prepare(): Boolean = true

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) = initView()

    open fun initData() {}

    /** Sets the page's view before [initView]. */
    open fun setContent() {}

    /** Leaves the page (its pages' close buttons call it). */
    open fun handleBack() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentReady = prepare()
        super.onCreate(savedInstanceState)
        setContent()
        initView(savedInstanceState)
        initData()
    }
}
