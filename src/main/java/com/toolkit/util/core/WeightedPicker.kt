package com.toolkit.util.core

import kotlin.random.Random

/** Values picked at random in proportion to their weights. */
class WeightedPicker<T> {
    private val entries = ArrayList<Pair<T, Int>>()

    fun add(value: T, weight: Int) = apply { entries.add(value to weight) }

    fun next(): T {
        var roll = Random.nextInt(entries.sumOf { it.second })
        for ((value, weight) in entries) {
            roll -= weight
            if (roll < 0) return value
        }
        throw IllegalStateException("no entries")
    }
}
