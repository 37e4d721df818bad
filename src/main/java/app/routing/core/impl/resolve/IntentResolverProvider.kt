/*
 * Supplies an IntentResolver to code that holds only this provider.
 */
package app.routing.core.impl.resolve

interface IntentResolverProvider {
    fun getResolver(): IntentResolver
}
