/*
 * Checks the hot-news widget end to end. The manifest must route widget updates to the provider.
 * Enabling the provider enqueues two unique works. A run of the news worker fills the provider's
 * shared state, the list service turns that state into rows, and disabling cancels the news work.
 * WorkManager is replaced by an in-memory instance whose executors run inline, so enqueue and
 * cancel finish before the next assertion. The delegate is set before onEnabled so that the
 * provider's calls reach that instance.
 */
package app.news.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor
import app.ad.viewset.AppConfig
import app.library.model.Result2
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.router.Registry
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Looks up work by the unique name equal to the worker's class name and returns its state.
     * single() throws when that name has no entry or more than one, so each check also proves
     * exactly one work was enqueued under the name.
     */
    private fun state(worker: Class<*>) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(worker.name).get().single().state

    @Test
    fun enablingSchedulesTheWorkersAndTheNewsWorkerFillsTheListWithBaiduHotItems() {
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0
        )
        // Resolves ACTION_APPWIDGET_UPDATE within this package only. The assertion fails unless
        // the manifest lists the provider class as a receiver for it.
        assertTrue(receivers.any { it.activityInfo.name == HotWidgetProvider::class.java.name })
        val direct = Executor { it.run() } // WorkManager on this thread, in memory, as AppBootstrapTest has it
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // setDelegate makes WorkManager.getInstance return this instance. The final true selects
        // an in-memory database, so no work survives into other tests.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(direct), true))
        HotWidgetProvider().onEnabled(context)
        // The news work must still be waiting. The time work only has to be unfinished, which
        // allows it to be enqueued, running or blocked.
        assertEquals(WorkInfo.State.ENQUEUED, state(HotNewsWorker::class.java))
        assertFalse(state(HotTimeWorker::class.java).isFinished)

        // Publishes a successful config result carrying a token before the worker runs.
        Registry.getInstance().listeners.setValue(
            Result2(0, null, AppConfig("hot").apply { token = AppConfig.Token("cpu-app") })
        )
        // The worker hands the widget update to the main thread: let the main looper run while it works.
        val work = GlobalScope.async { HotNewsWorker().subscribe() }
        // This loop has no timeout, so a worker that never completes hangs the test instead of
        // failing it.
        while (!work.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(runBlocking { work.await() })
        // After one subscribe the state holds page 3 and eight items, and the first row's text
        // ends with channel 1022, page 1, item 1.
        assertEquals(3, HotWidgetProvider.state.page)
        assertEquals(8, HotWidgetProvider.state.newsItems!!.size)

        // The service is built and created like a real one, and the factory's onCreate is called
        // by hand before asking for rows.
        val service = Robolectric.buildService(HotListService::class.java).create().get()
        val rows = service.onGetViewFactory(Intent()).apply { onCreate() }
        val first = rows.getViewAt(0).apply(context, FrameLayout(context))
        assertTrue(first.findViewById<TextView>(R.id.u_i).text.endsWith("channel 1022: page 1, item 1"))

        HotWidgetProvider().onDisabled(context)
        // The cancelled work stays queryable, so state() still finds exactly one entry.
        assertEquals(WorkInfo.State.CANCELLED, state(HotNewsWorker::class.java))
    }
}
