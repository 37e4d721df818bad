package app.bootstrap

import kotlin.random.Random

/** Items picked at random in proportion to their weights; the item picked carries its value and weight. */
class WeightedPool<T> {
    class WeightedItem<T>(val value: T) {
        var weight: Int = 0

        fun get(): T = value
    }

    private val items = ArrayList<WeightedItem<T>>()

    /** An item picked afresh on each read. */
    val value: WeightedItem<T> get() = pick()

    fun add(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items.add(item)
    }

    fun pick(): WeightedItem<T> {
        var roll = Random.nextInt(items.sumOf { it.weight })
        for (item in items) {
            roll -= item.weight
            if (roll < 0) return item
        }
        throw IllegalStateException("no items")
    }
}
