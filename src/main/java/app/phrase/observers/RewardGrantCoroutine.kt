/*
 * Grants the reward for an answered question. The chosen option is checked through the answer
 * service. On success, the selected phrase's stats and position are updated, saved and
 * republished, and a reward is then built and shown through the cached holder. A wrong answer
 * shows a toast instead. Unless a step throws, grant ends by clearing isPaused.
 */
package app.phrase.observers

import androidx.fragment.app.FragmentActivity
import app.base.bootstrap.report.ErrorReporter
import app.decimal.settings.ChanceGame
import app.store.model.Layout as Question
import app.store.model.Slot
import app.util.text.codec.core.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType

class RewardGrantCoroutine(
    private val viewModel: PhraseViewModel,
    private val phrase: Question,
    private val selectedOption: Slot,
    private val fragmentActivity: FragmentActivity
) {
    suspend fun grant() {
        val isCorrect = viewModel.repository.answerService.checkAnswer(phrase.label, selectedOption.title)
        if (isCorrect) {
            // Mastered needs an exact label and title match, while checkAnswer can pass without
            // it, giving a correct but unmastered answer.
            val isMastered = phrase.label == selectedOption.title
            viewModel.selectedPhrase.value?.let { currentPhrase ->
                currentPhrase.stats.apply {
                    hits += 1
                    if (isMastered) {
                        misses += 1
                        evictions += 1
                    }
                }
                currentPhrase.position.apply {
                    line += 1
                    if (isMastered) {
                        column += 1
                    }
                }
                viewModel.repository.helperOperations.saveStats(currentPhrase.stats)
                viewModel.repository.helperOperations.savePosition(currentPhrase.position)
                viewModel.selectedPhrase.value = currentPhrase
            }

            if (!isMastered) {
                ErrorReporter.report(TextDecoder.decode(byteArrayOf(), 175))
            }

            val appDelegate = viewModel.cachedHolder.value
            val remainingMessages = viewModel.selectedPhrase.value?.let {
                // Example: capacity 10 with hits raised to 4 leaves 6. A null selected phrase
                // gives 0, so no coins are rolled.
                it.stats.capacity - it.stats.hits
            } ?: 0

            appDelegate.buildRewardTable()
            val earnedCoins = if (isMastered && remainingMessages > 0) {
                ChanceGame.instance.rollDelta()
            } else {
                0f
            }
            appDelegate.awardType = if (isMastered) GameAwardType.GOLD else GameAwardType.GIFTBAG

            // The callback, if set, is notified before showAward, using the awardType assigned
            // just above.
            appDelegate.callback?.onAward(earnedCoins, remainingMessages, appDelegate.awardType)

            appDelegate.showAward(earnedCoins, fragmentActivity)
        } else {
            val toastMessage = TextDecoder.decode(byteArrayOf(), 146)
            viewModel.showToast(toastMessage)
        }
        // This runs after both branches, so the view model is unpaused whether the answer was
        // right or wrong.
        viewModel.isPaused = false
    }
}
