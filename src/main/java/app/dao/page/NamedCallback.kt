package app.dao.page

/** One named step of a scene; [state] is 2 while it runs and 3 once done. */
class NamedCallback(val name: String, val action: suspend () -> Boolean) {
    var state = 1
}
