// Stand-in: the ad library's default view factory under its obfuscated name: the ad's own view in a plain container.
package ooO0OoOo.o00O0oO.ooOoOo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.model.AdViewInfo
import app.ad.core.actions.click.AbstractViewBuilder

class O000O00 : AbstractViewBuilder() {
    private var container: FrameLayout? = null

    override fun createContentView(context: Context, parent: ViewGroup, info: AdViewInfo): View =
        FrameLayout(context).also { container = it }

    override fun getContainer(): ViewGroup? = container
}
