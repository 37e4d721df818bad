package com.mc.cpyr.lib_common.dialog

import com.android.oiactsfs.llctsspeed.R

/** A reward that waits [times] seconds: claiming closes it with -1, closing with 0. */
class CountdownRewardDialog : ResultDialog() {
    override fun message() = getString(R.string.games_reward_countdown, requireArguments().getInt(TIMES))
    override fun buttons() = listOf(getString(R.string.games_collect) to -1, getString(R.string.games_close) to 0)

    companion object {
        private const val TIMES = "times"
        @JvmStatic fun newInstance(times: Int) = CountdownRewardDialog().apply { arguments = android.os.Bundle().apply { putInt(TIMES, times) } }
    }
}
