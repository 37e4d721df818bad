/*
 * Declares one mapping from a list of names to item models.
 */
package app.ad.data.dao

import app.data.model.ItemModel

interface DataSource {
    fun toItems(names: List<String>): List<ItemModel>
}
