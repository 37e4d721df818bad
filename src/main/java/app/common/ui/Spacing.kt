package app.common.ui

import support.text.hiddenText

/** Hidden number (a flow page's padding). Not decoded: the placeholder is no number, so the read throws. */
object Spacing {
    @JvmStatic fun padding(): Int = hiddenText("app.common.ui.Spacing", byteArrayOf(), 0).toInt()
}
