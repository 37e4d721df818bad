package app.ui.webview.ad

import lib.view.factory.DefaultViewFactory

/** The web page's banner, in the plain ad layout. */
class WebPageAdListener : DefaultViewFactory()
