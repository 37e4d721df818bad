/*
 * Wraps an operation outcome as a numeric code with an optional message and payload, where only
 * code 0 means success. equals, hashCode and toString all use the same three fields.
 */
package app.library.model

import app.common.text.codec.impl.TextDecoder
import util.text.StringDecoder

/**
 * 文件簡介：
 *
 * 該文件定義了一個泛型類 `Result2`，用於表示操作結果的數據模型，包含了結果代碼、消息和數據等屬性。
 * 泛型類型參數 `<T>` 表示數據類型，可以是任意類型。`Result2` 類的目的是為了處理操作結果的封裝和傳遞，包括成功或失敗的狀態、錯誤消息、和相關數據。
 *
 * 功能：
 *
 * - `Result2` 類包括結果代碼、消息和數據等屬性，以表示操作結果的完整信息。
 * - 使用者可以根據需求自定義數據類型，以適應不同的場景和需求。
 * - 包括了 `isSuccess` 屬性，用於判斷操作是否成功（通過結果代碼是否為零）。
 * - 重寫了 `equals`、`hashCode` 和 `toString` 方法，以便比較和輸出結果的完整信息。
 *
 */
class Result2<T>(
        @JvmField var code: Int,
        @JvmField var message: String? = null,
        @JvmField var data: T? = null
  ) {
    companion object

    /**
     * Any nonzero code, positive or negative, counts as failure; message and data are not checked.
     */
    val isSuccess: Boolean
        get() = code == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection ignores T, so results with different type arguments but equal fields
        // compare equal.
        if (other !is Result2<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        // Example: code 1 with null message and null data gives 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 141) + code +
        TextDecoder.decode(byteArrayOf(), 51) + message +
        StringDecoder.decode(byteArrayOf(), 146) + data + ")"
}
