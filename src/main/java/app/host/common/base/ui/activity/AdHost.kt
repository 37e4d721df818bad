package app.host.common.base.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities that host ads and the main tabs (TabsManager's host). */
open class AdHost : AppCompatActivity()
