/*
 * Supplies a console page that lists three read-only entries and an enabled checkbox, plus a
 * formatter that turns a link item into one summary string. Each entry reads the remote config
 * from AdParamsHolder. It falls back to a fixed decoded text when that config or its configB part
 * is missing, and otherwise passes the typed configB to its own render. The checkbox shows the
 * stored enabled flag and writes changes back through CheckedChangeListener.
 */
package app.console.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.AdParamsHolder
import app.ads.config.RemoteConfig
import app.common.strings.StringDecoder
import app.common.text.TextDecoder
import app.config.settings.AppConfig2
import app.common.base.util.storage.prefs.PrefHolder as AppPrefs
import app.core.session.SessionStorage
import app.databinding.ConsoleFragmentBinding
import app.info.device.AppInfoHolder
import app.timework.TimeKeys

object ItemSummaryFormatter : (AppConfig2.LinkItem) -> String {
    override fun invoke(item: AppConfig2.LinkItem): String {
        // Null and empty paths both take this branch, which ends with "]"; otherwise the paths are
        // joined through PathFormatter and closed with ")".
        return if (item.paths.isNullOrEmpty()) {
            "${item.key}:${item.label}" + TextDecoder.decode(byteArrayOf(), 96) + "${item.close}]"
        } else {
            "${item.key}:${item.label}" + TextDecoder.decode(byteArrayOf(), 19) + item.close +
                    TextDecoder.decode(byteArrayOf(), 183) +
                    item.paths!!.joinToString(
                        TextDecoder.decode(byteArrayOf(), 123),
                        transform = PathFormatter
                    ) + ")"
        }

    }


}

internal class ConsoleFragment3 : BaseConsoleFragment() {


    /**
     * Reads the lateinit binding, so it must not be used before createBinding has run.
     */
    override val recyclerView: RecyclerView get() = binding.msgListView


    companion object {

        private abstract class AbstractItem<F : Any>(heading: CharSequence) :
            BaseConsoleFragment.InfoItem(heading) {

            @Suppress("UNCHECKED_CAST")
            override suspend fun getValue(): CharSequence {
                val adParamsHolder: AdParamsHolder = AdParamsHolder.instance
                val remoteConfig = adParamsHolder.remoteConfig
                    ?: return StringDecoder.decode(byteArrayOf(), 193)

                val rawConfig = remoteConfig.configB
                    ?: return StringDecoder.decode(byteArrayOf(), 25)

                // The cast is unchecked, so configB must really be an F; for ValueItem subclasses
                // that means an AppConfig2.
                return render(remoteConfig, rawConfig as F)
            }

            protected abstract suspend fun render(
                remoteConfig: RemoteConfig,
                rawConfig: F
            ): CharSequence
        }

        private class IdItem : ValueItem(
            TextDecoder.decode(byteArrayOf(), 172)
        ) {
            override suspend fun render(
                remoteConfig: RemoteConfig,
                rawConfig: AppConfig2
            ): CharSequence = rawConfig.configId.toString() + ""
        }

        private class DetailItem : ValueItem(StringDecoder.decode(byteArrayOf(), 12)) {
            override suspend fun render(
                remoteConfig: RemoteConfig,
                rawConfig: AppConfig2
            ): CharSequence {
                val storage = SessionStorage.get()
                val current = storage.current
                // A null current session yields the text "null" rather than an empty value.
                return current?.toString().toString()

            }
        }

        private class StatusItem : ValueItem(StringDecoder.decode(byteArrayOf(), 147)) {
            override suspend fun render(
                remoteConfig: RemoteConfig,
                rawConfig: AppConfig2
            ): CharSequence {
                val sb = AppInfoHolder.currentStatus()
                return "$sb"
            }
        }

        /**
         * Fixes F to AppConfig2, so every concrete item here renders from an AppConfig2.
         */
        @Suppress("RedundantSuspendModifier")
        private sealed class ValueItem(heading: CharSequence) :
            AbstractItem<AppConfig2>(heading)
    }


    private lateinit var binding: ConsoleFragmentBinding

    override suspend fun buildItems(): ArrayList<BaseConsoleFragment.ConsoleItem> {
        // Entries are added in the order status, id, detail, then copied into the ArrayList that
        // the override must return.
        val items = buildList<BaseConsoleFragment.ConsoleItem> {

            add(StatusItem())
            add(IdItem())
            add(DetailItem())
        }
        return ArrayList(items)

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleFragmentBinding.inflate(inflater, container, false)
        // The stored flag defaults to false and is applied before the listener is attached, so
        // restoring it does not write the preference back.
        binding.enabledCheckBox.isChecked = AppPrefs.store.getBoolean(TimeKeys.PREF_KEY_ENABLED, false)
        binding.enabledCheckBox.setOnCheckedChangeListener(CheckedChangeListener)
        return binding;
    }

    override fun onSetup() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
