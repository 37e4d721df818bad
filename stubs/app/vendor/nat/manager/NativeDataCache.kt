// Part of the vimedia ad SDK stand-in: native data by ad id.
package app.vendor.nat.manager


class NativeDataCache private constructor() {
    val dataMap = HashMap<Int, NATAdService.NativeData?>()

    companion object {
        private val cache by lazy { NativeDataCache() }

        @JvmStatic
        fun getInstance(): NativeDataCache = cache
    }
}
