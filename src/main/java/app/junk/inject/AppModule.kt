/*
 * Lazily built single AppModule, reached through instance, which owns one DatabaseModule.
 */
package app.junk.inject

class AppModule {
    companion object {
        val moduleLazy = lazy { AppModule() }
        val instance get() = moduleLazy.value
    }

    val databaseModule = DatabaseModule()
}
