package ad.container

import android.view.ViewGroup

/**
 * Creates a ViewGroupAdContainer for a ViewGroup; Java can call it statically.
 */
object ViewGroupAdContainerFactory {

    @JvmStatic
    fun create(container: ViewGroup): ViewGroupAdContainer {
        return ViewGroupAdContainer(container)
    }
}
