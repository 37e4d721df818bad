/*
 * Creates the fragment for a flow link. It derives a flow path from the FlowSpec, dispatches two
 * events and writes one log line with it, then builds a Fragment through ARouter with the path
 * serialized under StringTable.label and the request state as a boolean extra. register makes the
 * container centered, clickable and padded on all four sides.
 */
package app.welvevan

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.base.codec.ByteDecoder
import app.base.ui.Dimens
import app.bootstrap.EventDispatcher
import app.config.settings.AppConfig2
import app.feature.check.ForceShowRouter
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.routing.core.impl.callback.Action
import com.alibaba.android.arouter.launcher.ARouter
import app.text.builder.TextBuilder
import app.text.decoder.TextDecoder
import app.ui.tabs.FragmentConfig
import app.ui.tabs.StringTable

class FlowFragmentFactory(private val flowSpec: FlowSpec) : FragmentFactory {
    override fun createFragment(item: AppConfig2.LinkItem, cfg: Action): Fragment {
        val prefix = flowSpec.toFlowPath()

        // the byte arrays are decoded in place before being turned into strings
        val eventBytes = byteArrayOf()
        // decodeInPlace changes the array itself, so the String has to be built after this call.
        ByteDecoder.decodeInPlace(eventBytes, 0x21)
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), prefix.param)
        val logBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(logBytes, 0x65)
        ForceShowRouter.createHelper().log(String(logBytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 0xbe) + prefix.flowKey + "]")
        val secondEventBytes = byteArrayOf()
        EventDispatcher.dispatch(TextBuilder.build(secondEventBytes, 0x50, secondEventBytes, Charsets.UTF_8), prefix.param)

        // Read once before navigation, so the extra carries the state at creation time.
        val requested = flowSpec.request.isRequested()
        val e = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 0x30))
            .withSerializable(StringTable.label, prefix)
            .withBoolean(TextDecoder.decode(byteArrayOf(), 0x60), requested)
            .navigation()
        // A null result or a non-Fragment result both throw here instead of being returned.
        return e as? Fragment
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 0x57))
    }


    override fun register(config: FragmentConfig) {

        config.gravity = Gravity.CENTER

        config.setPadding(Dimens.value(), Dimens.value(), Dimens.value(), Dimens.value())
        config.clickable = true

    }
}
