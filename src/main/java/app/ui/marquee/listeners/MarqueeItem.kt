package app.ui.marquee.listeners

/** A marquee message that is not plain text: shown as the text it gives. */
interface MarqueeItem {
    fun toText(): CharSequence
}
