/*
 * Declares an abstract type that inherits NameMapBase's name table and lookup without adding any
 * members.
 */
package app.config.settings

abstract class AdPayload : NameMapBase()
