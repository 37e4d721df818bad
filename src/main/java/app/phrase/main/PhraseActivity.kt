/*
 * Shows one fragment resolved through ARouter from a decoded route path over the whole content
 * area, with all setup done in initView.
 */
package app.phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.android.oiactsfs.llctsspeed.R

import app.host.common.base.ui.activity.AdHost
import com.alibaba.android.arouter.launcher.ARouter
import core.text.codec.impl.bytes.TextDecoder


@Route(path = "/phrase/main")
class PhraseActivity : AdHost() {

    override fun initView() {
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.vg6)
        val fragment =
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 84)).navigation() as Fragment
        // Plain commit() throws IllegalStateException if the activity's state has already been
        // saved when this runs.
        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment, fragment::class.java.simpleName)
        }.commit()
    }

}
