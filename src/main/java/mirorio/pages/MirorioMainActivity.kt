/*
 * Hosts a routed fragment. When AdHost asks for the main fragment, this class colors the status
 * bar, gets the fragment from ARouter and adds it over the content view.
 */
package mirorio.pages

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R
import app.host.common.base.ui.activity.AdHost
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.StringDecoder

/**
 * Shell Activity for the scratcher module.
 * Adds the routed fragment on top of android.R.id.content.
 */
@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : AdHost() {

    override fun showMainFragment() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bj7)
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 153))
            .navigation() as Fragment

        // The fragment is added, not replaced, with no tag and no back stack entry.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, null)
            .commit()
    }
}
