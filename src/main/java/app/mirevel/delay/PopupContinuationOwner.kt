package app.mirevel.delay

/** A popup step waiting for its page (the continuation's owner); outer is the popup page whose view model names the step's event. */
interface PopupContinuationOwner {
    val outer: Page

    /** The popup page: the scene's shared view model. */
    interface Page {
        val viewModel: PopupScenesViewModel
    }
}
