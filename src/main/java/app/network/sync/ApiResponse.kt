package app.network.sync

/** A config server's answer: the data it holds. */
class ApiResponse<T>(val data: T? = null)
