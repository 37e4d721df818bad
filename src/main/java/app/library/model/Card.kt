/*
 * Holds one card's display values, an optional Unset extra and a list of Track items, as a mutable
 * class. equals and hashCode both use all eight constructor properties, so equal cards hash alike.
 * toString prints only type, title, subtitle, id and the item count.
 */
package app.library.model

import android.graphics.drawable.Drawable

import app.common.text.codec.impl.TextDecoder
import util.text.StringDecoder

/**
 * 文件簡介：
 *
 * 該文件定義了一個卡片類，用於表示一個卡片數據模型，其中包括了與卡片相關的屬性和操作方法，如類型、標題、副標題、圖標、ID、額外信息等。
 * 卡片類的目的是為了存儲和管理一個卡片的詳細信息，並提供對卡片數據的操作方法，
 * 如比較、哈希計算和格式化輸出。
 *
 * 功能：
 *
 * - 卡片類包括卡片的類型、標題、副標題、圖標、ID、額外信息等屬性。
 * - 重寫了 `equals` 和 `hashCode` 方法，以便比較和哈希操作。
 * - 卡片類還包括一個 `toString` 方法，用於格式化輸出卡片的屬性。
 */
class Card(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var id: Long = 0,
    var extra: Unset? = null,
    var items: List<Track>? = null,
    var count: Int = -1
) {
    /**
     * Each value follows a label from a decoder call, and a null items list prints as null rather
     * than a count.
     */
    override fun toString() = StringDecoder.decode(byteArrayOf(), 126) + type +
        TextDecoder.decode(byteArrayOf(), 85) + title +
        TextDecoder.decode(byteArrayOf(), 95) + subtitle +
        StringDecoder.decode(byteArrayOf(), 51) + id +
        StringDecoder.decode(byteArrayOf(), 11) + items?.size

    /**
     * items is compared list against list, element by element through Track.equals, and icon uses
     * whatever equality the Drawable provides.
     */
    override fun equals(other: Any?) = this === other || other is Card && type == other.type &&
        title == other.title && subtitle == other.subtitle && icon == other.icon &&
        id == other.id && extra == other.extra && items == other.items &&
        count == other.count

    /**
     * Starts from type's hash and applies h = 31 * h + next in constructor order, with null fields
     * adding 0; count is added last without a final multiply.
     */
    override fun hashCode() = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (
        type?.hashCode() ?: 0) + title.hashCode()) + subtitle.hashCode()) +
        (icon?.hashCode() ?: 0)) + id.hashCode()) + (extra?.hashCode() ?: 0)) +
        (items?.hashCode() ?: 0)) + count
}
