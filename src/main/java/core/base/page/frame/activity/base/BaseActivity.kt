package core.base.page.frame.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.host.HostCallbacks
import core.base.page.frame.callback.CreateCallback

/** Base of the program's activities: hosts its fragments and hands creation on to a CreateCallback page. */
open class BaseActivity : AppCompatActivity(), HostCallbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this as? CreateCallback)?.onCreate()
    }
}
