/*
 * Holds the phrase screen's observable state and receives award callbacks from a lazily created
 * presenter. On creation, one coroutine refreshes the repository's remote store and then loads a
 * snapshot into selectedPhrase, while a second runs loadData. Progress callbacks publish a status
 * and, for members, reload data and raise clickCount. Answer checks hand the loaded layout to
 * RewardGrantCoroutine on the main thread.
 */
package app.phrase.observers

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.base.format.TextBuilder
import app.base.mvvm.BaseViewModel
import lib.lifecycle.ObservableValue
import app.base.strings.TextDecoder
import app.base.text.StringDecoder
import app.di.holder.AppComponentHolder
import app.phrase.data.AwardPresenter
import app.phrase.data.PhraseRepository
import app.phrase.data.AwardPresenter.AwardCallback
import app.store.model.Layout
import app.store.model.Record
import app.store.model.Slot
import app.store.model.Snapshot
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PhraseViewModel : BaseViewModel(), AwardCallback {

    companion object {
        const val defaultPosition = 0

        init {
            StringDecoder.appendInit(byteArrayOf(), 118)
        }
    }

    /**
     * Volatile, so a write made on one thread is seen when onProgress reads it on another.
     */
    @Volatile
    var isMember = false
    var isPaused = false
    /**
     * The repository is not built until first use, which is the first init coroutine.
     */
    val repositoryLazy = lazy {
        PhraseRepository()
    }
    val repository: PhraseRepository
        get() = repositoryLazy.value
    val phrases = ObservableValue<Layout?>()
    val selectedPhrase = ObservableValue<Snapshot?>()
    val resultLiveData = ObservableValue<Record?>()
    val statusLiveData = ObservableValue<Int?>()
    val clickCount = ObservableValue(0)

    /**
     * Created on first access of value, and registers this view model as its callback, so
     * onProgress and onAward arrive here.
     */
    val cachedHolder: Lazy<AwardPresenter> = lazy() {
        AwardPresenter().apply {
            callback = this@PhraseViewModel
        }
    }

    init {
        // The snapshot query starts only after refresh returns, and it runs on the IO dispatcher.
        launch { // 启动协程
            repository.remoteStore.refresh()
            selectedPhrase.value = withContext(Dispatchers.IO) {
                repository.querySnapshot()
            }
        }
        // Runs in its own coroutine, so loading does not wait for the refresh and query above.
        launch { loadData() }
    }

    override fun onProgress(model: Float) {
        Log.i(
            TextDecoder.decode(byteArrayOf(), 134),
            StringDecoder.appendInit(byteArrayOf(), 80) + isMember + TextDecoder.decode(byteArrayOf(), 143) + model
        )
        launch {

            // Example: progress 0.5 for a member sets status 1 and pauses 300 ms before reloading.
            // Progress 0 skips both the status and the pause.
            if (model > 0) {
                statusLiveData.value = if (isMember) 1 else 2
                delay(300)
            }

            if (isMember) {
                launch { loadData() } // 启动协程
                // A null count restarts at 1. Otherwise 2 becomes 3.
                clickCount.value = clickCount.value?.plus(1) ?: 1
            }
        }
    }

    /**
     * Only logs the award values and changes no state.
     */
    override fun onAward(type: Float, type2: Int, type3: GameAwardType?) {
        val tag = StringDecoder.appendInit(byteArrayOf(), 136)
        val builder = StringBuilder()
        builder.append(StringDecoder.appendInit(byteArrayOf(), 246))
        builder.append(type)
        TextBuilder.appendDecoded(byteArrayOf(), 185, builder, type2)
        Log.i(
            tag,
            builder.append(TextDecoder.decode(byteArrayOf(), 126)).append(type3).toString()
        )
    }

    /**
     * 根据标识查找当前条目
     */
    fun findSelectedPhrase(): Slot? {
        // With no layout loaded yet, it logs and returns null.
        val mPhrases = phrases.value ?: run {
            Log.i(TextDecoder.decode(byteArrayOf(), 79), TextDecoder.decode(byteArrayOf(), 10))
            return null
        }

        // Returns the first entry whose title equals the layout's label. Duplicate titles resolve
        // to the earliest one, and no match gives null.
        for (pos in mPhrases.entries) {
            if (pos.title == mPhrases.label) {
                return pos
            }
        }

        return null
    }


    /** Checks the chip put in the blank, on the main thread that the award's dialogs need. */
    suspend fun checkAnswer(cell: Record, word: Slot, activity: FragmentActivity) = withContext(Dispatchers.Main) {
        // Precondition: phrases must already hold a layout.
        RewardGrantCoroutine(this@PhraseViewModel, phrases.value!!, word, activity).grant()
    }

    fun showToast(message: String) {
        // Uses the app component's context, so callers need no activity.
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }
}
