/*
 * Contract for turning cached items per source into Cards that are passed to a consumer.
 */
package app.junk.scan

import app.data.model.ItemModel
import app.library.model.Card
import io.reactivex.rxjava3.functions.Consumer

interface Scanner {
    fun scan(cacheData: Map<String, List<ItemModel>>, resultConsumer: Consumer<Card>, type: Int)
}
