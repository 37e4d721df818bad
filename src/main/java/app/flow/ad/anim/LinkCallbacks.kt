package app.flow.ad.anim

import android.net.Uri
import shared.util.function.callback.ResultConsumer

/** The link splash's callbacks for [app.navigation.UriOpener]: the default one is told of a link that wasn't opened and leaves it. */
object LinkCallbacks {
    @JvmField
    val DEFAULT_CALLBACK = ResultConsumer<Uri> {}
}
