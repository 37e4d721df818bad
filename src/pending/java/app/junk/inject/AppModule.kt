package app.junk.inject

class AppModule {
    companion object {
        val moduleLazy = lazy { AppModule() }
    }

    val databaseModule = DatabaseModule()
}
