/*
 * Shows one ad on a full-screen page with no system bars and reports back when the page closes.
 * startActivity stores the launch params and the result callback in companion fields, then starts
 * the page. initArgs reads those fields to load the ad into the layout's container, or logs and
 * finishes when no ad id is present. onDestroy sends one AdRecord to the callback and then clears
 * both fields, so the fields hold state for one launch at a time and a new launch replaces the old
 * one.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ad.core.actions.AdActivityAction
import app.ad.core.actions.AdDeepLinkHandler
import app.ad.core.actions.AdLoader
import ad.container.ViewGroupAdContainer
import ad.model.AdRecord
import ad.request.state.AdRequest
import app.base.viewmodel.ApiViewModel
import app.base.viewmodel.DefaultViewModel
import app.ui.base.BaseActivity
import app.library.model.AdCallback
import app.ad.core.binding.AdLayoutBinding as PopupScenesResultBinding
import app.storage.FragmentLogTag
import app.log.info
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * 展示Ad的中间Activity
 *
 */
class AdActivity : BaseActivity<PopupScenesResultBinding, DefaultViewModel>() {

  /**
   * Equality and hash depend only on adId, so params for the same ad with a different target or
   * source count as equal.
   */
  open class LaunchParams(val adId: String) {
    var enabled = true
    @JvmField var target: String? = null
    @JvmField var source: String? = null
    @JvmField var loaded: Boolean = false

    override fun toString(): String {
      return O00000O_2.o0O0oOo0(byteArrayOf(), 141) + adId + ')'
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LaunchParams) return false

      if (adId != other.adId) return false

      return true
    }

    override fun hashCode(): Int {
      return adId.hashCode()
    }
  }

  /** Launch params as the popup page names them, with the ad page's texts. */
  class Options(adId: String) : LaunchParams(adId) {
    var title: String? = null
    var subtitle: String? = null
  }

  private var resumedOnce = false

  override fun getLayoutId(): Int {
    return R.layout.wy0
  }

  override fun initData() {
  }

  override fun initListeners() {
    with(window) {
      val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          or View.SYSTEM_UI_FLAG_FULLSCREEN
          or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
      // The immersive sticky flags hide the status and navigation bars while laying content out
      // behind them.
      decorView.systemUiVisibility = flags

      // Allow rendering into the display cutout area
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val attr = attributes
        attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams
            .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        attributes = attr
      }

      // Hide the platform ActionBar
      actionBar?.hide()

      // Hide the support ActionBar
      supportActionBar?.hide()
    }

    // Only an explicit enabled = false hides the optional view; missing params compare as null and
    // leave it shown.
    if (AdActivity.params?.enabled == false) {
      (binding as PopupScenesResultBinding).optionalView.visibility = View.GONE
    }
  }

  override fun createViewModel(): DefaultViewModel {
    val vm = ViewModelProvider(this).get(DefaultViewModel::class.java)
    return vm
  }

  override fun initArgs(extras: Bundle?) {
    val localParams = AdActivity.params
    val adId = localParams?.adId
    // A null params object, or a null or empty adId, skips loading, logs both values and closes
    // the page.
    if (localParams != null && !adId.isNullOrEmpty()) {
      AdLoader.getInstance().loadAdWithCallback(
          adId,
          ViewGroupAdContainer((binding as PopupScenesResultBinding).adContainer),
          this,
          AdDeepLinkHandler(localParams),
          AdActivityAction(this, localParams)
      )
    } else {
      val builder = StringBuilder()
          .append(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 208))
          .append(localParams)
          .append(O00000O_2.o0O0oOo0(byteArrayOf(), 240))
          .append(adId)
      FragmentLogTag.info(
          O00000O_2.o0O0oOo0(byteArrayOf(), 189),
          o0ooooO0.ooOoOo.o0.O000.O000.ooooOOO0(byteArrayOf(), 99, builder))
      finish()
    }
  }

  override fun onDestroy() {
    super.onDestroy()

    val localParams = AdActivity.params
    val callback = eventCallback
    // Both fields must be set. The record always has ERROR status, and its message is chosen by
    // whether the ad was marked loaded.
    if (localParams != null && callback != null) {
      val content = if (localParams.loaded) O00000O_2.o0O0oOo0(byteArrayOf(), 171) else
        o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 126)
      callback.accept(AdRecord(
          AdRequest(localParams.adId),
          AdStatus.ERROR,
          content
      ))
    }

    // Clearing here stops the callback from firing again for this launch and stops a later page
    // from reusing stale params.
    AdActivity.params = null
    eventCallback = null
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Reloads from the current companion params, which a repeated startActivity has already
    // replaced.
    initArgs(null)
  }

  override fun onResume() {
    super.onResume()
    // The first resume only sets the flag, and any later resume, such as coming back after leaving
    // the page, closes it. Example: create, then resume (flag goes from false to true), pause,
    // resume again, and the page finishes.
    if (resumedOnce) {
      finish()
    }
    resumedOnce = true
  }

  companion object {

    private var params: LaunchParams? = null

    @JvmField
    var eventCallback: AdCallback<AdRecord<AdRequest>>? = null

    fun startActivity(
      context: Context,
      params: LaunchParams,
      completionCallback: AdCallback<AdRecord<AdRequest>>?
    ) {
      AdActivity.params = params
      // A null callback keeps any earlier callback instead of clearing it.
      if (completionCallback != null) {
        AdActivity.eventCallback = completionCallback
      }
      val intent = Intent(context, AdActivity::class.java)
      // Android needs FLAG_ACTIVITY_NEW_TASK to start an Activity from a non-Activity context such
      // as an Application.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)
    }
  }
}
