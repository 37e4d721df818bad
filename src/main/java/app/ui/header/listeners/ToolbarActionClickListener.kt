/*
 * Forwards a click to the toolbar listener's onWalletClick, looked up on each click, and does
 * nothing when no listener is set.
 */
package app.ui.header.listeners

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarActionClickListener(private val toolbar: CommonHeaderToolbar) : View.OnClickListener {
  override fun onClick(v: View?) = toolbar.toolbarListener?.onWalletClick() ?: Unit
}
