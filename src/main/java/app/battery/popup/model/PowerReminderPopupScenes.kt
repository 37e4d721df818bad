/*
 * Decides whether a battery reminder popup should appear and builds its content. The check counts
 * stored battery events for the current battery state over the last 30 minutes, and the popup
 * shows only when the count reaches 10. When it does, the count is written into the footer of the
 * cached view model. The popup fragment and its three option actions are supplied to the scene
 * base.
 */
package app.battery.popup.model

import androidx.fragment.app.Fragment
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.finger.dialog.FingerFragment
import app.library.model.ResultCallback
import app.library.model.TripleCallback
import app.popup.scenes.manager.PopupSceneBase
import app.logging.LogHelper
import app.battery.monitor.BatteryMonitor
import app.nav.ProcessUtils
import app.di.holder.AppComponentHolder
import app.text.codec.StringDecoder
import common.text.StringCipher
import com.android.oiactsfs.llctsspeed.R
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * 최근 30분 동안의 배터리 이벤트가 10회 이상일 때 표시되는 배터리 팝업.
 */
class PowerReminderPopupScenes : PopupSceneBase() {
    private val batteryDao by lazy { batteryDatabase.batteryDao() }

    /**
     * The database instance is shared through the ScenesBatteryDatabase object, and locking on
     * that object means concurrent first accesses create it only once.
     */
    private val batteryDatabase by lazy {
        val application = AppComponentHolder.baseAppComponent.application
        // 데이터베이스 싱글턴을 한 번만 생성
        synchronized(ScenesBatteryDatabase) {
            if (ScenesBatteryDatabase.instance == null) {
                ScenesBatteryDatabase.instance = ScenesBatteryDatabase.create(application)
            }
            ScenesBatteryDatabase.instance!!
        }
    }

    /**
     * The query runs on the IO dispatcher, and the range is the 30 minutes ending now.
     */
    override suspend fun checkCanShow(data: Any?): Boolean {
        val level = BatteryMonitor.currentState
        val now = System.currentTimeMillis()
        // 30 minutes is 1,800,000 ms, so a call at now = 2,000,000 queries from 200,000 to
        // 2,000,000.
        val since = now - TimeUnit.MINUTES.toMillis(30)
        val count = withContext(Dispatchers.IO) {
            batteryDao.countEvents(level, since, now)
        }

        val tag = StringDecoder.decode(byteArrayOf(), 227)
        val message = StringCipher.decode(byteArrayOf(), 179) + count
        LogHelper.logPair(tag, message)

        // A count of 9 returns false; a count of 10 passes and the footer becomes "10".
        if (count < 10) {
            return false
        }

        getCachedViewModel().footer = count.toString()

        batteryDao.getAll()

        return true
    }

    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        // Adapts the fragment's three-argument callback to the two-argument result callback,
        // dropping the Int argument.
        return FingerFragment.newInstance(object : TripleCallback<Fragment, Boolean, Int> {
            override fun invoke(fragment: Fragment, confirmed: Boolean, highlighted: Int) = callback.onResult(fragment, confirmed)
        })
    }

    /**
     * The getter builds a new group on each access. Every action returns true, and two of them
     * wait 700 ms before returning.
     */
    override val optionGroup: OptionGroup get() {
        return OptionGroup(StringDecoder.decode(byteArrayOf(), 118), "", listOf(
            NamedCallback(StringCipher.decode(byteArrayOf(), 209)) {
                batteryDao.getAll()
                true
            },
            NamedCallback(StringDecoder.decode(byteArrayOf(), 72)) {
                ProcessUtils.killBackgroundApps()
                delay(700)
                true
            },
            NamedCallback(StringCipher.decode(byteArrayOf(), 209)) {
                delay(700)
                true
            }
        ))
    }

    /**
     * The footer starts empty and is filled in by checkCanShow only when the popup qualifies.
     */
    override fun createViewModel() = DialogOption(
        8,
        StringDecoder.decode(byteArrayOf(), 223),
        StringDecoder.decode(byteArrayOf(), 64),
        "",
        StringDecoder.decode(byteArrayOf(), 228),
        StringCipher.decode(byteArrayOf(), 12),
        StringDecoder.decode(byteArrayOf(), 92),
        StringDecoder.decode(byteArrayOf(), 32),
        StringDecoder.decode(byteArrayOf(), 24),
    ).apply {
        sceneId = 23
        footer = ""
    }

    override val placeholderIcon get() = R.drawable.omw
}
