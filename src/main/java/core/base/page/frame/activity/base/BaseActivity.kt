package core.base.page.frame.activity.base

import android.os.Bundle
import app.host.common.base.ui.activity.AdHost
import common.host.HostCallbacks
import core.base.page.frame.callback.CreateCallback

/** Base of the program's activities: hosts its fragments and hands creation on to a CreateCallback page. */
open class BaseActivity : AdHost(), HostCallbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this as? CreateCallback)?.onCreate()
    }
}
