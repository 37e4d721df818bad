// Obfuscated name for androidx.collection.ArrayMap, as the program's files import it; hands on to it.
package base.collection

class CompactMap<K, V> : androidx.collection.ArrayMap<K, V>()
