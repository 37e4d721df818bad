package app.dao.page

/** A scene's steps: the title shown while they run, a message, and the steps in order. */
class OptionGroup(val primaryText: String, val message: String, val actions: List<NamedCallback?>)
