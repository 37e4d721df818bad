package app.kots

/** A page that ad results can mark as not ready (BaseSwipeActivity, the ad launchers). */
interface KotsHost {
    fun setKotsReady(ready: Boolean)
}
