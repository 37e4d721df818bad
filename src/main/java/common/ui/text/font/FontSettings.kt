package common.ui.text.font

/** The reading font size chosen for news pages: 0 regular, 1 large, 2 extra large. */
object FontSettings {
    val current: FontSettings get() = this

    fun current() = this

    var fontSize = 0

    fun sizeLevel() = fontSize
}
