package app.flow.ui

import androidx.fragment.app.Fragment
import app.welvevan.FlowFragment
import app.bootstrap.EventDispatcher
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.routing.core.impl.callback.Action
import app.strings.StringCipher
import app.ui.tabs.FragmentConfig

class FlowFragmentFactory(val flowHost: FlowSpec) : FragmentFactory {
    companion object {
        init {
            // Decodes a string when the class loads; the result is not kept.
            decodeChained(byteArrayOf(), 127)
        }
    }

    override fun createFragment(request: FragmentRequest, toggleAction: Action): Fragment {
        val flowConfig = flowHost.toFlowPath()
        EventDispatcher.dispatch(decodeChained(byteArrayOf(), 154), flowConfig.param)
        return FlowFragment.newInstance(StringCipher.decode(byteArrayOf(), 208)) { state ->
            // AdStatus values are told apart by their position in the enum.
            when (state?.ordinal) {
                3 -> EventDispatcher.dispatch(decodeChained(byteArrayOf(), 79, 18), flowConfig.param)
                4 -> EventDispatcher.dispatch(decodeChained(byteArrayOf(), 70, 19), flowConfig.param)
                6 -> EventDispatcher.dispatch(decodeChained(byteArrayOf(), 37, 19), flowConfig.param)
            }
        }
    }

    override fun register(config: FragmentConfig) {
        config.gravity = 80
        config.setPadding(0, 0, 0, 0)
        config.clickable = true
    }
}

// Undoes a chained XOR: each byte from [last] down to 1 is XORed with the one before it,
// then the first byte with [key].
private fun decodeChained(bytes: ByteArray, key: Int, last: Int = bytes.size - 1): String {
    for (i in last downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
