/*
 * Shows a web page as two fragments built through ARouter, placed in the primary and secondary
 * containers. onCreate reads the route parameters from the shared RouteTable and finishes the
 * activity if none are found. Otherwise it stores them again under another key, then builds and
 * adds both fragments. The WebClientHost view model holds the file-chooser request code and the
 * pending callback. onActivityResult answers that callback with the picked URI or null, then
 * clears it.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.codec.TextDecoder
import app.host.common.base.ui.activity.AdHost
import app.base.ui.BasePageFragment as PageFragment
import com.common.lib.support.page.holder.ObjectStore as RouteTable
import app.text.StringDecoder
import app.web.client.WebClientHost
import app.web.client.Navigator.RouteParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.oiactsfs.llctsspeed.R

@Route(path = WebPageActivity.PATH)
class WebPageActivity : AdHost() {

  companion object {
    const val PATH = "/pipe/page/web"
  }

  /// 第一容器
  val primaryContainerId = R.id.primary_container
  /// 第二容器
  val secondaryContainerId = R.id.secondary_container

  /**
   * The activity's ViewModelStore keeps this view model, so the same instance survives
   * configuration changes and is the one onActivityResult reads.
   */
  val viewModel: WebClientHost by lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebClientHost::class.java)
  }

  override fun setContent() {
    setContentView(R.layout.activity_web_page)
  }

  fun showFragment(fragment: PageFragment, containerViewId: Int) {
    val transactor = supportFragmentManager.beginTransaction()
    transactor.add(containerViewId, fragment, null)
    // 淡入淡出过渡
    transactor.setTransition(4099)
    transactor.commit()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // webview file picker
    val viewModel = this.viewModel
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == viewModel.requestCode) {
        val callback = viewModel.fileCallback
        if (callback != null) {
          val uri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
          callback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
        }
        // The callback is cleared even when it was null, so a later result cannot deliver to a
        // stale chooser callback.
        viewModel.fileCallback = null
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // A cancel answers any pending callback with null whatever the requestCode; other result
      // codes leave the callback untouched.
      viewModel.fileCallback?.onReceiveValue(null)
      viewModel.fileCallback = null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 第一个fragment
    // params
    if (RouteTable.instance == null) {
      RouteTable.instance = RouteTable(null)
    }
    val sourceKey = StringDecoder.decode(byteArrayOf(), 3)
    if (RouteTable.instance == null) {
      RouteTable.instance = RouteTable(null)
    }
    // A missing entry, or one that is not RouteParams, ends the activity before any fragment is
    // added; the return skips the rest of onCreate.
    val rp = RouteTable.instance!!.get(sourceKey) as? RouteParams ?: kotlin.run {
      this.finish()
      return
    }
    if (RouteTable.instance == null) {
      RouteTable.instance = RouteTable(null)
    }
    RouteTable.instance!!.put(TextDecoder.decode(byteArrayOf(), 251), rp)
    // fragment
    val fragment1 = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 100)).navigation() as PageFragment

    // 第二个fragment
    val fragment2 = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 144)).navigation() as PageFragment

    this.showFragment(fragment1, this.primaryContainerId)
    this.showFragment(fragment2, this.secondaryContainerId)
  }
}
