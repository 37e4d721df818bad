package app.base

/** Closes the page once its content is swiped away. */
class SwipeCallback(private val activity: BaseActivity) {
    fun onSwipedAway() {
        activity.finishWithExitAnimation()
    }
}
