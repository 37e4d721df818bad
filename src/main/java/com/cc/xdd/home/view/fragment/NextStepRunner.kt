/*
 * Wraps a StepRunner so one step can be run from a coroutine.
 */
package com.cc.xdd.home.view.fragment

import com.dn.vi.app.base.helper.StepRunner

class NextStepRunner(
    private val stepRunner: StepRunner
) {

    // 挂起执行当前步骤
    suspend fun runStep() {
        stepRunner.execute()
    }
}
