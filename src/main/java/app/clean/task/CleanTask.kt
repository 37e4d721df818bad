package app.clean.task

import app.library.model.Card
import io.reactivex.rxjava3.functions.Consumer

abstract class CleanTask {
    /**
     * Perform scanning to find cache files to clean.
     * @return false if there is nothing to scan, true once scanning has been started
     */
    abstract fun scan(consumer: Consumer<Card>): Boolean

    /**
     * Delete the files listed in the given card.
     * @param result the card result containing files to delete
     * @return true if deletion finished without an exception
     */
    abstract fun deleteFiles(result: Card): Boolean
}
