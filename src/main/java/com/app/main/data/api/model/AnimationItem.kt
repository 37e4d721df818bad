package com.app.main.data.api.model

/** One charging animation of the list: its thumbnail and its video. */
data class AnimationItem(
    val imageUrl: String = "",
    val animUrl: String = ""
)
