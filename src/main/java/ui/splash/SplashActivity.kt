/*
 * Shows R.layout.led and finishes when the view R.id.nxz is clicked.
 */
package ui.splash

import android.os.Bundle
import android.view.View
import com.android.oiactsfs.llctsspeed.R
import com.framework.ui.activity.BaseActivity
import app.permission.request.clicks

class SplashActivity : BaseActivity() {

    /**
     * Renames the generated setter, because setContentView(View) would clash with the Activity
     * method of that signature.
     */
    @set:JvmName("setSplashContentView")
    lateinit var contentView: View

    override fun initView() {
        contentView = findViewById(R.id.nxz)

        contentView.clicks {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.led
    }


}
