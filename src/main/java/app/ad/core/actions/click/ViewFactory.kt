/*
 * Contract for building an ad's view inside a parent from AdViewInfo.
 */
package app.ad.core.actions.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.model.AdViewInfo

public interface ViewFactory {
    fun create(context: Context, parent: ViewGroup, info: AdViewInfo): View
}
