/*
 * Dispatches lifecycle Observer updates that carry an AdStatus to one of four overridable
 * callbacks.
 */
package ad.request.state

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusObserver : Observer<Any?> {

  override fun onChanged(state: Any?) {
    if (state == null) return

    // dispatch by AdStatus ordinal
    when ((state as AdStatus).ordinal) {
      3 -> onShown()
      4 -> onClicked()
      6 -> onClosed()
      7 -> onFailed()
    }
  }

  // 广告展示成功
  open fun onShown() {
    // The defaults throw, so subclasses override each callback their statuses can reach.
    throw NullPointerException()
  }

  // 广告被点击
  open fun onClicked() {
    throw NullPointerException()
  }

  // 广告关闭
  open fun onClosed() {
    throw NullPointerException()
  }

  // 广告失败
  open fun onFailed() {
    throw NullPointerException()
  }
}
