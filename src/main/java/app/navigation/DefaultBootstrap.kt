/*
 * Implements Bootstrap without adding members, giving a concrete instantiable type.
 */
package app.navigation

class DefaultBootstrap : Bootstrap
