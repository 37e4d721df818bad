package com.app.main.data.api.model

/** One page of the animation list and the size of the whole list. */
class AnimationPage(val total: Int = 0, val list: List<AnimationItem>? = null)
