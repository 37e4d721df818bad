package app.ui.transparent

import android.app.Activity

/** The panels' base: an empty activity shell that its manifest entry shows over the screen below (translucent theme). */
open class BaseTransparentActivity : Activity()
