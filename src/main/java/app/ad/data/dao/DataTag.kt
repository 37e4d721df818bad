/*
 * Marker interface with no members for implementers to provide.
 */
package app.ad.data.dao

interface DataTag
