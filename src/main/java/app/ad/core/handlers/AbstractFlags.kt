package app.ad.core.handlers

import app.support.text.codec.core.TextDecoder

/**
 * Abstract base class for Flags.
 * Provides default implementations for the isEnabled, count, and reset methods.
 */
abstract class AbstractFlags : Flags {

    /**
     * Default implementation that always returns true.
     * Child classes can override this to add specific checks.
     *
     * @return true by default.
     */
    override fun isEnabled(): Boolean = true

    /**
     * Default implementation that does nothing.
     *
     */
    override fun reset(flag: Boolean) {
    }

    /**
     * Default implementation returns 1.
     * Child classes can override to provide customized counting logic.
     *
     */
    override fun count(flag: Boolean): Int {
        return 1  // default constant value
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 224)
        }
    }
}
