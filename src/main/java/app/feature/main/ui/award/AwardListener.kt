/*
 * Callback interface whose one method receives a Float, an Int and a nullable GameAwardType.
 */
package app.feature.main.ui.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {
    fun onAward(game: Float, sum: Int, gameAwardType: GameAwardType?)
}
