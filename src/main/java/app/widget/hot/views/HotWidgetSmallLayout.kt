/*
 * RemoteViews subclass that only binds the app package to layout raj.
 */
package app.widget.hot.views

import android.widget.RemoteViews
import app.storage.AppHolder
import com.android.oiactsfs.llctsspeed.R

class HotWidgetSmallLayout : RemoteViews(AppHolder.instance.getContext().packageName, R.layout.raj)
