/*
 * Builds the flow fragment for a request by converting the spec to a flow path and dispatching an
 * opening event with the path's param. It then attaches a StatusListener, so later ad statuses
 * emit events for that same path. The register method centers the fragment config, sets its
 * padding from decoded values and makes it clickable.
 */
package app.welvevan

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.common.codec.ByteStringDecoder
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import app.flow.handlers.FragmentFactory
import app.flow.handlers.FlowSpec
import app.routing.core.impl.callback.Action
import app.ui.tabs.FragmentConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class WelveVanFragmentFactory(private val spec: FlowSpec) : FragmentFactory {
    override fun createFragment(request: FragmentRequest, action: Action): Fragment? {
        val flowPath = spec.toFlowPath()
        EventDispatcher.dispatch(unmask(byteArrayOf(), 19, 10), flowPath.param)
        val fragment = FlowFragment.newInstance(unmask(byteArrayOf(), 8, 168), StatusListener<AdStatus>(flowPath))
        return fragment
    }

    override fun register(expand: FragmentConfig) {
        expand.gravity = Gravity.CENTER
        expand.setPadding(
            ByteStringDecoder.decode(),
            ByteStringDecoder.decode(),
            ByteStringDecoder.decode(),
            ByteStringDecoder.decode()
        )
        expand.clickable = true
    }
}

/** Reverses the chained XOR masking of an embedded string: each byte is XORed with its predecessor, the first with [key]. */
internal fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // The loop runs from the end downward, so each byte is XORed with its predecessor while that
    // byte still holds its masked value, which undoes a forward chain.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
