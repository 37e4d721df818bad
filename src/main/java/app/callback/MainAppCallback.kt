/*
 * Implements IAppCallback, but only o0 does any work: it registers the "battery" key with the
 * "/app/main" value in the shared PrefixMap instance. The other hooks are empty, and the two
 * getters return the constants 0 and false.
 */
package app.callback

import android.app.Application
import android.content.Context
import app.lookup.PrefixMap
import com.dn.vi.app.base.app.callback.IAppCallback

class MainAppCallback : IAppCallback {

  override fun o00O0oO(application: Application, context: Context) {}

  override fun o0O0o0Oo(application: Application) {}

  override fun o0ooooO0(application: Application) {}

  override fun o0(application: Application) {
    PrefixMap.instance.put("battery", "/app/main")
  }

  override fun o0OoOo0o(application: Application, level: Int) {}

  override fun O000(): Int {
    return 0
  }

  override fun OooOoOO(): Boolean {
    return false
  }
}
