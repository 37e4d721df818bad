/*
 * Wraps a mutable list of ad source entries for lookup by a chosen field and a type check;
 * equality and hash follow the list's contents in order.
 */
package ad.request.state

import lib.strings.StringDecoder

class AdEntryList(val entries: MutableList<AdSourceEntry>) {

  // find ad entry by using the special attribution
  fun findEntry(value: String, type: Int): AdSourceEntry? {
    entries.forEach {
      // Type 1 compares type, 2 compares payload and any other number compares name; the first
      // match in list order is returned, and an empty list or no match gives null.
      val field = when (type) {
        1 -> it.type
        2 -> it.payload
        else -> it.name
      }
      if (field == value) return it
    }
    return null
  }

  // check entry has the special type of ad source
  fun hasType(entry: AdSourceEntry?): Boolean = entry?.type == StringDecoder.decode(byteArrayOf(), 214)


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdEntryList) return false

    if (entries != other.entries) return false

    return true
  }

  override fun hashCode(): Int {
    return entries.hashCode()
  }

  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), 112) + entries + ")"
  }
}
