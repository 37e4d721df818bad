/*
 * Forces a fresh config request, then, once that suspending call returns, shows a fixed decoded
 * notice using the view model's app context.
 */
package app.console.dialog

import app.common.text.TextDecoder
import app.common.ui.UiNotifier
import app.config.model.AppConfigManager

internal class ConsoleLoadLambda(
    private val viewModel: ConsoleStateHolder
) {

    suspend operator fun invoke() {
        // Force a fresh config load before showing the message.
        AppConfigManager.getConfigs().requestConfig(true)

        UiNotifier.show(
            viewModel.getAppContext(),
            TextDecoder.decode(byteArrayOf(), 151)
        )
    }
}
