/*
 * Describes one audio track's metadata as a mutable class, including a source history entry and a
 * content Uri. equals and hashCode both cover all twelve constructor properties, so tracks that
 * differ only in position or source are unequal. toString shows a subset: name, index, duration,
 * artist, album, size and path.
 */
package app.library.model

import android.net.Uri

import app.common.text.codec.impl.TextDecoder
import app.model.parcel.HistoryItem
import util.text.StringDecoder

class Track(
    /**
     * 文件簡介：
     *
     * 該文件定義了一個軌道類，用於表示音頻軌道的數據模型，其中包括了與音頻軌道相關的屬性和操作方法，
     * 如名稱、索引、時長、藝術家、專輯、添加日期、大小、路徑、來源、位置、URI 和流派等。
     * 軌道類的目的是為了存儲和管理音頻軌道的詳細信息，並提供對軌道數據的操作方法，
     * 如比較、哈希計算和格式化輸出。
     *
     * 功能：
     *
     * - 軌道類包括音頻軌道的名稱、索引、時長、藝術家、專輯、添加日期、大小、路徑、來源、位置、URI 和流派等屬性。
     * - 重寫了 `equals` 和 `hashCode` 方法，以便比較和哈希操作。
     * - 軌道類還包括一個 `toString` 方法，用於格式化輸出軌道的屬性。
     */
    var name: String = "",
    var index: Int = 0,
    var duration: Int = 0,
    var artist: String = "",
    var album: String = "",
    var dateAdded: Long = 0,
    var size: Long = 0,
    var path: String = "",
    var source: HistoryItem? = null,
    var position: Int = -1,
    var uri: Uri? = null,
    var genre: String = ""
) {
    /**
     * dateAdded, source, position, uri and genre are left out, so two unequal tracks can print the
     * same.
     */
    override fun toString() = TextDecoder.decode(byteArrayOf(), 214) + name +
        TextDecoder.decode(byteArrayOf(), 146) + index +
        StringDecoder.decode(byteArrayOf(), 75) + duration +
        StringDecoder.decode(byteArrayOf(), 0) + artist +
        StringDecoder.decode(byteArrayOf(), 215) + album +
        TextDecoder.decode(byteArrayOf(), 111) + size +
        TextDecoder.decode(byteArrayOf(), 189) + path

    override fun equals(other: Any?) = this === other || other is Track && name == other.name && index == other.index &&
        duration == other.duration && artist == other.artist && album == other.album &&
        dateAdded == other.dateAdded && size == other.size && path == other.path &&
        source == other.source && position == other.position && uri == other.uri &&
        genre == other.genre

    /**
     * Starts from name's hash and applies h = 31 * h + next for each later property in constructor
     * order; Int fields add their value directly, and nullable ones add 0 when null.
     */
    override fun hashCode() = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * name.hashCode() + index) + duration) + artist.hashCode()) + album.hashCode()) + dateAdded.hashCode()) + size.hashCode()) + path.hashCode()) + (source?.hashCode() ?: 0)) + position) + (uri?.hashCode() ?: 0)) + genre.hashCode()
}
