package app.news.hot

import app.ad.core.actions.click.ViewFactory
import lib.view.factory.DefaultViewFactory

/** The view factories of the ad rows placed among news items. */
object HotSearchProvider {
    fun logoutOption(): ViewFactory = DefaultViewFactory()

    fun remote(): ViewFactory = DefaultViewFactory()

    fun primarySpec() = logoutOption()

    fun secondarySpec() = remote()
}
