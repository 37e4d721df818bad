package app.startup2

import android.app.Application

/** The app's initializer that SessionState creates on first use, for the application it is given. */
class AppInitializer(val application: Application)
