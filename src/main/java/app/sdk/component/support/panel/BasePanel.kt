package app.sdk.component.support.panel

import android.app.Activity

/** The panels' base: an empty activity shell, reached from its manifest entry. */
open class BasePanel : Activity()
