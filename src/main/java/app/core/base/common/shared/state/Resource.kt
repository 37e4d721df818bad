package app.core.base.common.shared.state

/** A value with its load state: loading (with progress so far), done, or failed with a message. */
sealed class Resource<T>(val data: T?) {
    class Loading<T>(data: T?) : Resource<T>(data)
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(val message: String, data: T?) : Resource<T>(data)
}
