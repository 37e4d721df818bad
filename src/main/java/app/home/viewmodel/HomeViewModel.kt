/*
 * Holds the home screen's state as value streams. Init forces the lazy reward tables and loads
 * PageConfig from the cache store on an IO thread. The result goes to ConfigSuccessHandler or
 * LoadErrorHandler on the main thread. Init then fills items with 26 random entries. award
 * publishes a ChanceGame roll to a stream picked by the award type's ordinal.
 */
package app.home.viewmodel

import app.base.mvvm.BaseViewModel
import app.base.core.lib.cache.store.api.CacheManager as CacheStore
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.decimal.settings.ChanceGame
import app.home.model.PageConfig
import app.reward.config.RewardTables
import app.timestamp.json.JsonParser
import app.util.text.codec.bytes.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.o0000O0

class HomeViewModel : BaseViewModel() {
    var index = 0

    /**
     * Only the two load handlers set this, so reading it before the cached load delivers throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: PageConfig

    // Page size is taken from config
    var pageSize: Int = 50

    // Data list
    val items = ArrayList<String>()

    // Value stream for prefetch
    val prefetchLive = o0000O0<Boolean>()

    // Value stream for message
    val messageLive = o0000O0<String>()

    // Value stream for items
    val itemsLive = o0000O0<ArrayList<String>>()

    // Award value stream
    val awardLive = o0000O0<GameAwardType>()

    // Flag value stream
    val flagLive = o0000O0<Boolean>()

    // Coins value stream
    val coinsLive = o0000O0<Float>()

    // Gems value stream
    val gemsLive = o0000O0<Float>()

    // Tickets value stream
    val ticketsLive = o0000O0<Float>()

    // Lazy RewardTables — initialized only on first access
    private val configLazy: Lazy<RewardTables> = lazy {
        RewardTables()
    }

    fun getConfig(): RewardTables = configLazy.value

    /**
     * Constructor
     */
    init {
        // Forces the reward tables to initialize
        getConfig()

        val configConstants = O00000O_2.o0O0oOo0(byteArrayOf(), 151)
        // The same string serves as the cache key and is passed to the JsonParser, with PageConfig
        // as the target class.
        val pageConfig = CacheStore.instance().key(configConstants)
            .parser(JsonParser<PageConfig, Any>(configConstants, PageConfig::class.java))

        // Process configuration load with error handling
        dispatchEvent(
            pageConfig
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConfigSuccessHandler<Any?>(this),
                    LoadErrorHandler(this)
                )
        )

        val randomizer = IntRange(0, 9)

        // The first digit is never 0, 1, 2 or 4
        for (i in 0..25) {
            // Each digit comes from 0 to 9 inclusive. For the leading digit, a roll of 2 becomes
            // 3, while a roll of 7 stays 7.
            val idx: Int = randomizer.random(Random)
            items.add(
                (O00000O_2.o0O0oOo0(byteArrayOf(), 192) +
                    O00000O_2.o0O0oOo0(byteArrayOf(), 107) + (if (idx == 0 || idx == 1 || idx == 2 || idx == 4) 3 else idx) +
                        randomizer.random(Random) + TextDecoder.decode(byteArrayOf(), 9) + randomizer.random(Random) +
                        randomizer.random(Random) + randomizer.random(Random) +
                        randomizer.random(Random) + TextDecoder.decode(byteArrayOf(), 9) +
                        getConfig().textRewards.value.get()
                            )
            )
            // The stream receives the same list object 26 times, once after each entry is added.
            itemsLive.oOo00O00(items)
        }
    }

    /**
     * Handle the award request
     */
    fun award(type: GameAwardType) {
        val result = ChanceGame.instance.rollDelta()
        // Ordinals 0, 1 and 2 map to coins, gems and tickets; any other ordinal discards the roll.
        when (type.ordinal) {
            0 -> coinsLive.oOo00O00(result)
            1 -> gemsLive.oOo00O00(result)
            2 -> ticketsLive.oOo00O00(result)
        }
    }

    companion object {
        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 188)
        }

        @JvmStatic
        fun getLogger(viewModel: HomeViewModel): LoggerFactory.Scoped {
            // The viewModel argument is unused; the logger is keyed only by the class's simple
            // name.
            return LoggerFactory.forTag(HomeViewModel::class.java.simpleName)
        }
    }
}
