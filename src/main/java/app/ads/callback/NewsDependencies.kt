package app.ads.callback

import app.ad.viewset.PayInfo

/** The news lists' conversion of a loaded page into the news items their adapter shows. */
object NewsDependencies {
    @JvmField
    val instance = this

    @JvmStatic
    fun toNewsItems(list: List<*>): List<PayInfo> = list.filterIsInstance<PayInfo>()
}
