/*
 * Hosts container content under a toolbar title bar, and ARouter can reach it at PATH. initContent
 * inflates the data-binding layout and makes the status bar transparent. It also lets the layout
 * extend under the status bar and into the display cutout, and makes the toolbar's navigation icon
 * go back. getContainerViewId and both setTitle overrides read the lateinit binding, so they need
 * initContent to have run first.
 */
package app.ui.titlebar

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.container.ContainerActivity
import app.lifecycle.ContainerTitleBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.oiactsfs.llctsspeed.R

@Route(path = TitleBarActivity.PATH)
class TitleBarActivity : ContainerActivity() {

  companion object {
    const val PATH = "/open/activity/container_title"
  }

  /** binding */
  lateinit var binding: ContainerTitleBinding

  override fun getContainerViewId(): Int {
    return this.binding.container.id
  }

  override fun initContent(savedInstanceState: Bundle?) {
    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_container_title)

    // 状态栏背景设置透明
    this.window.statusBarColor = Color.TRANSPARENT
    // 内容布局延伸到状态栏下方
    this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // 内容可延伸到刘海区域
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val attributes = getWindow().getAttributes()
      attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      // The changed cutout mode takes effect only when the attributes are assigned back to the
      // window.
      this.window.attributes = attributes
    }
    // toolbar
    this.binding.titleBar.toolbar.setNavigationOnClickListener { this.onBackPressed() }
  }

  override fun setTitle(title: CharSequence?) {
    super.setTitle(title)
    // This keeps the toolbar text in step with the activity title, so callers can use the standard
    // setTitle.
    this.binding.titleBar.toolbar.title = title
  }

  override fun setTitle(titleId: Int) {
    super.setTitle(titleId)
    this.binding.titleBar.toolbar.setTitle(titleId)
  }
}
