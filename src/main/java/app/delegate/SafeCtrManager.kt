/*
 * Holds the safe-control switch. ConfigSupplier gives the starting value, which seeds an
 * observable state. SafeCtrCallback later updates that state together with the parameters.
 * isStartLr combines both sources, and log writes under a fixed decoded tag.
 */
package app.delegate

import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.secure.codec.text.impl.ByteStringDecoder
import com.dn.dg.data.SafeCtrParams
import lib.lifecycle.ObservableValue
import support.text.StringDecoder

object SafeCtrManager {

    /**
     * 安控配置数据
     */
    @JvmField
    val enabledLazy = lazy(ConfigSupplier)

    /**
     * 开关决策
     */
    @JvmField
    val enabledState = ObservableValue<Boolean>(enabledLazy.value)

    /** Whether safe control runs: the switch decision. */
    val running get() = enabledState

    /**
     * 安控参数
     */
    @JvmField
    var params: SafeCtrParams? = null

    init {
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(), 92)
        ByteStringDecoder.decode(byteArrayOf(), 195)
        ByteStringDecoder.decode(byteArrayOf(), 3)
    }

    fun isStartLr(): Boolean {
        // A null state or null params counts as false here, so either source alone can turn this
        // on.
        return enabledState.value == true || params?.startLR == true
    }

    /**
     * 打印日志
     */
    fun log(message: String) {
        LoggerFactory.tag(ByteStringDecoder.decode(byteArrayOf(), 182)).log(message)
    }
}
