/*
 * Turns a config link item plus a name and tag into a FlowPath.
 */
package app.flow.handlers

import app.config.settings.AppConfig2.LinkItem
import com.tz.gg.appproxy.config.bean.FlowPath

data class FlowSpec(
    val request: LinkItem,
    val name: String,
    val tag: String = "",
    val optional: Boolean = false,
) {
    /**
     * A null paths gives an empty list; optional is not carried over.
     */
    fun toFlowPath(): FlowPath {
        return FlowPath(
            name,
            request.key,
            request.paths ?: emptyList(),
            tag,
        )
    }
}
