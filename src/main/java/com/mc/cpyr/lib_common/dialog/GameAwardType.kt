package com.mc.cpyr.lib_common.dialog

/** The kinds of award a game hands out; the phrase award presenter picks its dialog by ordinal (1 ad, 2 gold). */
enum class GameAwardType {
    REDPACKET, GIFTBAG, GOLD
}
