package com.mc.cpyr.lib_common.dialog

/** The kinds of award a game hands out. */
enum class GameAwardType {
    GOLD, GIFTBAG, REDPACKET
}
