package app.infra.core.kit.store.util

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import okio.ByteString.Companion.encodeUtf8

object DownloadUtils {
    /** The task key for a name and its data: MD5 of the two, in hex. */
    fun hash(name: String, hex: String): String = (name + hex).encodeUtf8().md5().hex()

    /** Download task ids by task key, kept across runs in their own store; "" is no task. */
    object TaskStore {
        fun instance() = this

        private fun store() = MMKV.mmkvWithID("download_tasks")

        fun put(key: String, taskId: String) {
            store().encode(key, taskId)
        }

        fun get(key: String): Single<String> = Single.fromCallable { store().decodeString(key, "") ?: "" }

        fun remove(key: String) = put(key, "")

        fun keyOf(taskId: Long): String? =
            store().allKeys().firstOrNull { store().decodeString(it, "") == taskId.toString() }
    }
}
