package app.network.sync

/** A server's answer: its code (200 when it holds data), the data and a message. */
class ApiResponse<T>(val code: Int = 0, val data: T? = null, val msg: String? = null) {
    constructor(code: Int, msg: String) : this(code, null, msg)

    fun isSuccess() = code == 200
}
