package lib.view.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.model.AdViewInfo
import app.ad.core.actions.click.AbstractViewBuilder

/** The plain ad layout: the ad's own view in a frame that takes the clicks. */
open class DefaultViewFactory : AbstractViewBuilder() {
    private var frame: FrameLayout? = null

    override fun createContentView(context: Context, parent: ViewGroup, info: AdViewInfo): View =
        FrameLayout(context).also { frame = it }

    override fun getContainer(): ViewGroup? = frame

    override fun getClickTarget(): View? = frame
}

/** The layout of ads drawn by the SDK itself (render type 4): the same plain frame. */
class FallbackViewFactory : DefaultViewFactory()
