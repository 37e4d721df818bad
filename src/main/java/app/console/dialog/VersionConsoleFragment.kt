/*
 * Builds a list of version entries for a console screen. buildItems lists asset names from a
 * folder whose path is built from a byte array, and reads an XML-backed ConfigSource; both reads
 * run on the IO dispatcher. When that source yields values, two ConsoleItem entries come first,
 * followed by one DashSplitter per asset name. The recyclerView getter reads the lateinit binding,
 * so createBinding must run before it.
 */
package app.console.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.databinding.AdapterType
import app.ui.ConfigSource
import app.util.crypto.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.TextCipher

class VersionConsoleFragment : BaseConsoleFragment() {

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Set only in createBinding; reading it earlier throws.
     */
    lateinit var binding: AdapterType

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the caller attaches the returned root.
        binding = AdapterType.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onSetup() {

    }

    /**
     * The value is fetched from the source by key each time getValue runs, not cached.
     */
    class ConsoleItem(
        name: CharSequence,
        private val source: ConfigSource,
        private val key: String
    ) : InfoItem(name) {

        override suspend fun getValue(): CharSequence? =
            source.load(key)
    }

    // Keeps the part before the first '-' as the text and yields the rest as the value.
    class DashSplitter(
        text: CharSequence
    ) : InfoItem(text) {
        /**
         * The first call has a side effect: it shortens text, so "1.2-beta" shows as "1.2" with
         * value "beta". Only the first dash splits, so "a-b-c" gives "a" and "b-c".
         */
        override suspend fun getValue(): CharSequence? {
            val index = text.indexOf('-')
            return if (index != -1) {
                val part = text.subSequence(0, index)
                val rest = text.subSequence(index + 1, text.length)
                text = part
                rest
            } else {
                noSegment
            }
        }
    }

    override suspend fun buildItems(): ArrayList<ConsoleEntry> {
        val activity = requireActivity()
        val versions = withContext(Dispatchers.IO) {
            val path = byteArrayOf()
            // Each byte is XORed with its predecessor, from the end backwards, so every step uses
            // a byte not yet changed.
            for (i in path.size - 1 downTo 1) {
                path[i] = (path[i].toInt() xor path[i - 1].toInt()).toByte()
            }
            path[0] = (path[0].toInt() xor 0).toByte()
            // Returns null or an array of names, and both cases are handled below.
            activity.assets.list(String(path, Charsets.UTF_8))
        }

        // Capacity is the asset count plus two for the config entries.
        val infos = ArrayList<ConsoleEntry>((versions?.size ?: 0) + 2)

        val xml: ConfigSource = ConfigSource.XmlResourceLoader(
            StringCipher.decode(byteArrayOf(), 86),
            TextCipher.decode(byteArrayOf(), 135)
        )
        val xddValues = withContext(Dispatchers.IO) {
            xml.loadValues()
        }
        // Both config entries are skipped when the source yields null or no values.
        if (!xddValues.isNullOrEmpty()) {
            addItem(
                infos,
                ConsoleItem(
                    StringCipher.decode(byteArrayOf(), 81),
                    xml,
                    StringCipher.decode(byteArrayOf(), 214)
                )
            )
            addItem(
                infos,
                ConsoleItem(
                    TextCipher.decode(byteArrayOf(), 48),
                    xml,
                    StringCipher.decode(byteArrayOf(), 81)
                )
            )
        }
        versions?.forEach {
            addItem(infos, DashSplitter(it))
        }

        return infos
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.key = StringCipher.decode(byteArrayOf(), 224)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object

}
