// Stand-in: the analytics SDK's statistics manager; refresh() sends nothing here.
package app.stats.core.event

object StatisticsManager {
    fun refresh() = Unit
}
