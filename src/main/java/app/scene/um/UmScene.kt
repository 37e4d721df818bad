/*
 * Scene launcher for the UM type. Its candidate requests come from remote config, each one is
 * mapped to a FragmentFactory through FlowHandlers, and that factory builds the fragment with an
 * EmptyCallback.
 */
package app.scene.um

import androidx.fragment.app.Fragment
import app.flow.handlers.FlowHandlers
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.ui.tabs.callback.EmptyCallback
import app.launch.ModuleLauncher
import app.ads.config.AdParamsHolder
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import com.tz.scenes.impl.common.ScenesEnum

class UmScene : ModuleLauncher() {

    override fun createFragment(
        factory: FragmentFactory, request: FragmentRequest
    ): Fragment? {
        return factory.createFragment(request, EmptyCallback())
    }

    override fun getType(): String {
        return ScenesEnum.UM.type
    }

    override fun getCandidates(): List<FragmentRequest> {
        // A missing remote config or configB yields an empty list, so no candidates are offered.
        return AdParamsHolder.instance.remoteConfig?.configB?.infoItems ?: emptyList()
    }

    override fun resolveHandler(item: FragmentRequest): FragmentFactory? {
        // The spec is named after getType, which ties the handler to this scene's type.
        return  FlowHandlers.create(
            FlowSpec(
                request = item,
                name = getType()
            )
        )
    }
}
