/*
 * Acts as a shared logger whose tag is re-read from a mutable field on every call, so reassigning
 * it retags later logs.
 */
package app.ad.core.actions

import app.log.LogHelper
import app.common.util.crypto.text.StringCodec

object AppInstallPopupScenes : LogHelper() {
    @JvmField
    var platformName: String = StringCodec.decode(byteArrayOf(), 224)

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    override fun getTag(): String {
        return platformName
    }

    @JvmStatic
    val instance get() = this

    @JvmField
    val DEFAULT = this

    @JvmName("obtain")
    fun getInstance() = this
}
