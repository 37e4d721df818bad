package app.badge

interface BadgeTarget {
    /**
     * 设置未读数量
     * @param unreadNum 未读数量
     */
    fun setBadge(unreadNum: Int)

    /**
     * 设置是否显示小红点
     * @param isManualMode 是否显示小红点
     */
    fun setBadge(isManualMode: Boolean)
}
