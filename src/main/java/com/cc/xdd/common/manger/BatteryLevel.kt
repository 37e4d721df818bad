package com.cc.xdd.common.manger

/** Battery level bands the screens pick their animations by; NONE until a level is known. */
enum class BatteryLevel {
    NONE, LOW, MIDDLE_LOW, MIDDLE_HIGH, HIGH
}
