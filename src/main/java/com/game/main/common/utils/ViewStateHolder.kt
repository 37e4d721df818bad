package com.game.main.common.utils

/** A page's saved view state; the scratch card keeps one and reads nothing from it yet. */
class ViewStateHolder
