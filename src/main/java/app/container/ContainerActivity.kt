/*
 * Hosts one page picked at runtime: the intent extras carry a route path, ARouter resolves it with
 * the remaining extras as arguments, and the resulting Fragment is placed into a container view.
 * initView makes the window draw behind the status bar and display cutout, then calls the
 * initContent hook. initData does the routing. If no Fragment comes back, it pops the back stack
 * or, when the stack is empty, closes the activity. Subclasses that call setContentView in
 * initContent should also override getContainerViewId so the fragment lands in their layout.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.host.common.base.ui.activity.AdHost
import common.codec.text.decode.impl.TextDecoder
import app.nav.FragmentNavigator
import app.nav.Logger
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.StringDecoder

/**
 * ARouter starts this activity through this path, so callers never refer to the class directly.
 */
@Route(path = "/open/activity/container")
open class ContainerActivity : AdHost() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 165)
        }
    }

    /**
     * The window is laid out before the content hook runs, so a subclass layout is inflated into a
     * window that is already edge-to-edge.
     */
    override fun initView(savedInstanceState: Bundle?) {
        applyWindowLayout(savedInstanceState)
        initContent(savedInstanceState)
    }

    /** The title-bar container sets its own content here; the plain one keeps android.R.id.content. */
    open fun initContent(savedInstanceState: Bundle?) {}

    /**
     * Makes the status bar transparent and lets content extend beneath it; LAYOUT_STABLE keeps the
     * system insets fixed while the bars change.
     */
    open fun applyWindowLayout(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Display-cutout modes exist only from API 28, so older devices skip this step. The
        // attributes must be assigned back to the window to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        val actionBar = findViewById<Toolbar?>(androidx.appcompat.R.id.action_bar)
    }

    /**
     * Three outcomes: missing extras or a missing path give no fragment; a navigation result that
     * is not a Fragment also gives none; otherwise the fragment is shown.
     */
    override fun initData() {
        var fragment: Fragment? = null

        val intent = this.intent
        val bundle = intent.extras
        if (bundle == null) {
            Logger.logError(StringDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 251))
        } else {
            val path = bundle.getString(StringDecoder.decode(byteArrayOf(), 221))
            if (path == null) {
                Logger.logError(StringDecoder.decode(byteArrayOf(), 242), TextDecoder.decode(byteArrayOf(), 122))
            } else {
                Logger.logInfo(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 117) + path)
                // This entry is removed before the bundle is forwarded, so the target does not
                // receive it among its arguments.
                bundle.remove(TextDecoder.decode(byteArrayOf(), 67))

                // Only a Fragment result is shown; any other route target counts as no page
                val target = ARouter.getInstance().build(path).with(bundle).navigation()
                fragment = target as? Fragment
            }
        }
        Logger.logInfo(TextDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 46) + fragment)
        // When there is no page, an earlier fragment on the back stack is shown again; with an
        // empty stack the activity ends instead of staying blank.
        if (fragment != null) {
            FragmentNavigator.showFragment(supportFragmentManager, fragment, getContainerViewId(), "")
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Defaults to the window's root content frame; the title-bar subclass overrides it.
     */
    open fun getContainerViewId(): Int = android.R.id.content
}
