package app.base.core.anim.loader

/** A Lottie animation in the app's assets, and the key it is cached under (none when empty). */
class AnimationRequest(val assetName: String, val cacheKey: String)
