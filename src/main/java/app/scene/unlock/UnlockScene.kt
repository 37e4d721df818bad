/*
 * Scene launcher for the unlock type, with the same candidate list and fragment creation as the UM
 * scene. It marks its flow spec optional according to a label in remote config.
 */
package app.scene.unlock

import androidx.fragment.app.Fragment
import app.flow.handlers.FlowHandlers
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.ui.tabs.callback.EmptyCallback
import app.launch.ModuleLauncher
import app.ads.config.AdParamsHolder
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import com.tz.scenes.impl.common.ScenesEnum
import ooO0OoOo.oOO00oO0.O00000O_2

class UnlockScene : ModuleLauncher() {

    override fun createFragment(
        factory: FragmentFactory, request: FragmentRequest
    ): Fragment?  {
        return factory.createFragment(request, EmptyCallback())
    }

    override fun getType(): String {
        return ScenesEnum.UNLOCK.type
    }

    override fun getCandidates(): List<FragmentRequest> {
        // Empty when the remote config or configB is absent.
        return AdParamsHolder.instance.remoteConfig?.configB?.infoItems ?: emptyList()
    }

    override fun resolveHandler(item: FragmentRequest): FragmentFactory? {
        // True only when mainLabel equals the decoded constant; a missing config or label compares
        // as null and gives false.
        val optional = AdParamsHolder.instance.remoteConfig?.configB?.mainLabel == O00000O_2.o0O0oOo0(byteArrayOf(),133)

        // The flag goes into FlowSpec as optional; the request and name match those built for the
        // UM scene.
        return FlowHandlers.create(
            FlowSpec(
                request = item,
                name = getType(),
                optional = optional,
            )
        )
    }
}
