// Obfuscated name for ARouter, as the game activities name it; hands on to the ARouter stand-in.
package core.routing.api.impl.launcher

import com.alibaba.android.arouter.launcher.ARouter

object Router {
    @JvmStatic fun getInstance(): ARouter = ARouter.getInstance()
}
