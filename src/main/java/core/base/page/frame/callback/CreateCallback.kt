package core.base.page.frame.callback

/** A page that builds itself once its BaseActivity is created. */
interface CreateCallback {
    fun onCreate()
}
