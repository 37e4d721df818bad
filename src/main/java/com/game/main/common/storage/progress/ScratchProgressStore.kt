package com.game.main.common.storage.progress

import com.mc.cpyr.lib_common.storage.MmkvStore

/** The scratch card's progress bar, in percent: each award collected fills a quarter of it. */
class ScratchProgressStore private constructor() {
    private val mmkv get() = MmkvStore.getInstance().mmkv

    fun loadProgress(): Float = mmkv.decodeString(KEY, "0")!!.toFloat()

    fun saveProgress(progress: Float) {
        mmkv.encode(KEY, progress.toString())
    }

    fun addStep() = saveProgress(minOf(100f, loadProgress() + 25f))

    companion object {
        private const val KEY = "scratch_progress"
        private val shared = ScratchProgressStore()

        @JvmStatic fun get() = shared
    }
}
