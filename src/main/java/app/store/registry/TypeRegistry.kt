/*
 * Keeps one shared registry of tab pages keyed by their type, and reads a JSON speed configuration
 * once on first use. The configuration is available through tabConfig, which is null if parsing
 * failed.
 */
package app.store.registry

import app.speed.data.SpeedConfig
import app.nav.Logger
import app.secure.text.codec.impl.base.TextDecoder
import app.ui.home.tabs.pager.page.TabPage
import com.google.gson.Gson

class TypeRegistry {

    companion object {
        private val instance = lazy { TypeRegistry() }

        init {
            TextDecoder.decode(byteArrayOf(), 96)
        }

        fun getInstance(): TypeRegistry {
            return instance.value
        }
    }

    val typeMap by lazy { mutableMapOf<Int, TabPage>() }

    fun register(tabPage: TabPage) {
        // A page whose type is already registered replaces the earlier page.
        typeMap[tabPage.type] = tabPage
    }


    val configLoader = lazy {
        val rawConfig = TextDecoder.decode(byteArrayOf(), 122)
        Logger.logInfo(
            TextDecoder.decode(byteArrayOf(), 247),
            TextDecoder.decode(byteArrayOf(), 156) + rawConfig
        )
        // A parse failure prints the stack trace and yields null; the lazy keeps that result, so
        // later reads of tabConfig stay null without retrying.
        val config = try {
            val gson = Gson()
            gson.fromJson(rawConfig, SpeedConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        config
    }

    val tabConfig: SpeedConfig? get() = configLoader.value
}
