/*
 * Mutable widget state: page starting at 1, keyword, label and optional news list.
 */
package app.widget.hot.data

import app.ad.viewset.PayInfo

class HotWidgetData {
    /**
     * 页码
     */
    var page: Int = 1

    var keyword: String = ""
    var label: String = ""
    var newsItems : List<PayInfo>? = null
}
