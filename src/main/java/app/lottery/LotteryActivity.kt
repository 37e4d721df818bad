/*
 * Hosts one fragment resolved through ARouter from a decoded route path, shown over the whole
 * content area after the base onCreate and ARouter field injection; initView and onDestroy add
 * nothing of their own.
 */
package app.lottery

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.android.oiactsfs.llctsspeed.R

import app.host.common.base.ui.activity.AdHost
import com.alibaba.android.arouter.launcher.ARouter

import support.strings.StringDecoder

@Route(path = "/lottery/main")
class LotteryActivity : AdHost() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.r9u)

        // The cast throws ClassCastException if the route does not yield a Fragment.
        val lotteryFragment =
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 189))
                .navigation() as Fragment
        // commitAllowingStateLoss does not throw when state was already saved; the replacement may
        // then be lost if the activity is restored.
        supportFragmentManager.beginTransaction().apply {
            setTransition(4099)
            replace(android.R.id.content, lotteryFragment, lotteryFragment::class.java.simpleName)
        }.commitAllowingStateLoss()


    }

    override fun initView() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
