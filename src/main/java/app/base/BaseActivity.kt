package app.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the swipe-back pages: the swipe layout that wraps the content, and the closing with the exit animation. */
abstract class BaseActivity : AppCompatActivity() {
    @JvmField
    var swipeLayout: SwipeLayout? = null

    open fun finishWithExitAnimation() {
        finish()
    }
}
