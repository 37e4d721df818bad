package app.network.sync

/** A server's answer: its code (200 when it holds data) and the data. */
class ApiResponse<T>(val code: Int = 0, val data: T? = null)
