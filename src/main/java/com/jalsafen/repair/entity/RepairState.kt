/*
 * Ordered repair stages; isAtLeast compares them by declaration order.
 */
package com.jalsafen.repair.entity

enum class RepairState {
    TESTING,
    TESTING_FINISH,
    REPAIR,
    REPAIR_FINISH;

    fun isAtLeast(state: RepairState): Boolean {
        return this.compareTo(state) > 0
    }
}
