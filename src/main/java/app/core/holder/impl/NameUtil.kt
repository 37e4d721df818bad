package app.core.holder.impl

import app.data.model.ItemModel
import app.support.text.codec.core.TextDecoder

/**
 * Utility for obtaining a display name from an ItemModel.
 */

object NameUtil {

    init {
        TextDecoder.decode(byteArrayOf(), 77)
    }

    /**
     * Returns the 'summary' if it's not null or empty; otherwise 'label'.
     */
    fun pickName(item: ItemModel): String? {
        val summary = item.summary
        return if (!summary.isNullOrEmpty()) {
            summary
        } else {
            item.label
        }
    }
}
