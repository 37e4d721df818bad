package app.game.module.common.user.manager

import androidx.lifecycle.LiveData
import app.decimal.settings.ChanceGame

/** The player's balance as the header shows it, and the amount a finished round awards: both kept by ChanceGame. */
class UserManager private constructor() {
    fun goldData(): LiveData<Float> = ChanceGame.instance.valueHolder

    fun rewardAmount(): Float = ChanceGame.instance.rollDelta()

    companion object {
        private val shared by lazy { UserManager() }

        @JvmStatic fun getInstance() = shared
    }
}
