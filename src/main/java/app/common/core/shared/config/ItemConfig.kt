package app.common.core.shared.config

object ItemConfig {
    object Category {
        /** The score a finished repair shows. */
        const val REPAIR = 95
    }
}
