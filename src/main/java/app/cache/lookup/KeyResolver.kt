package app.cache.lookup

/** Ad position of a flow step's ad name: the name itself (the program ships no renaming table). */
object KeyResolver {
    fun lookup(name: String): String = name
}
