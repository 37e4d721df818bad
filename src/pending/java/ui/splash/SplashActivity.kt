package ui.splash

import android.os.Bundle
import android.view.View
import com.android.oiactsfs.llctsspeed.R
import com.framework.ui.activity.BaseActivity
import com.framework.view.click.clicks

class SplashActivity : BaseActivity() {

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
