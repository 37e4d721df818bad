/*
 * Supplies a new DecodedStringsInit on each call, for the view model's lazy repository.
 */
package app.viewmodel

import app.init.DecodedStringsInit

object RepositoryFactory : () -> DecodedStringsInit {
    override fun invoke(): DecodedStringsInit {
        return DecodedStringsInit()
    }
}
