package app.startup2

import android.app.Application

/** The activity callbacks that keep app.ad.core.ActivityTracker's lists of created and resumed activities. */
class ActivityTracker : Application.ActivityLifecycleCallbacks by app.ad.core.ActivityTracker.instance.value.LifecycleCallbacks()
