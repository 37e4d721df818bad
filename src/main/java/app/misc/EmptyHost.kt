/*
 * Subclass of the aliased AdHost base that adds no members of its own.
 */
package app.misc

import app.host.common.base.ui.activity.AdHost as BaseHost

class EmptyHost : BaseHost() {

}
