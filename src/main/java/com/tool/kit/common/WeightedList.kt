package com.tool.kit.common

import kotlin.random.Random

/** Items picked at random in proportion to their weights; the item picked carries its weight. */
class WeightedList<T> {
    class Item<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<Item<T>>()

    fun add(item: Item<T>, weight: Int) {
        item.weight = weight
        items.add(item)
    }

    fun next(): Item<T> {
        var roll = Random.nextInt(items.sumOf { it.weight })
        for (item in items) {
            roll -= item.weight
            if (roll < 0) return item
        }
        throw IllegalStateException("no items")
    }
}
