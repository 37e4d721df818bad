package app.ad.core.callback

import app.library.model.AdCallback

/** An ad request's callback that takes any record. */
typealias ResultCallback = AdCallback<Any?>
