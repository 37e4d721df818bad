/*
 * Marker interface with no members, so implementing it adds no code.
 */
package app.library.model

interface Tagged
