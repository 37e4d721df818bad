package app.base.ads.page

/** The ids a content SDK's page opens with: the tab's SDK app id, code and promote id. */
class XmlModel(val appId: String, val code: String, val promoteId: String)
