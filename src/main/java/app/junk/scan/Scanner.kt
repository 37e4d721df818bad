package app.junk.scan

import app.data.model.ItemModel
import app.library.model.Card
import oOO0OO00.O000.O000.o0.o0O0o0Oo

interface Scanner {
    fun scan(cacheData: Map<String, List<ItemModel>>, resultConsumer: o0O0o0Oo<Card>, type: Int)
}
