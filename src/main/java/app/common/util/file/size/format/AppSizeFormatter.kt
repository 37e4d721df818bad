package app.common.util.file.size.format

import java.util.Locale
import kotlin.math.pow

/** A byte count as the clean scenes show it: a number with one decimal ([formatValue]) and its unit ([formatUnit]). */
object AppSizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(bytes: Long): Int {
        var index = 0
        var value = bytes.toDouble()
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    fun formatValue(bytes: Long): String = String.format(Locale.US, "%.1f", bytes / 1024.0.pow(scale(bytes)))

    fun formatUnit(bytes: Long): String = units[scale(bytes)]
}
