package app.util.ext

import com.common.lib.support.page.holder.ObjectStore

object CommonUtils {
    /** The value the store holds under [key]. */
    fun readValue(store: ObjectStore, key: String): Any? = store.get(key)
}
