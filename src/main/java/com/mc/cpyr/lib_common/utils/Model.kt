package com.mc.cpyr.lib_common.utils

/** The game or feature a reward belongs to; SourceTracker's events are chosen by it. */
enum class Model {
    LOTTERY, QR_CONTACT, LICENSE, SCRATCH, PHRASE
}
