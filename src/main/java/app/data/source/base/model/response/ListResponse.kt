package app.data.source.base.model.response

/**
 * One step of loading a paged list: loading started, the first page, a further page, the last page, finished, or
 * failed.
 */
sealed class ListResponse<T>(val data: T?) {
    class Loading<T> : ListResponse<T>(null)
    class Refresh<T>(data: T?) : ListResponse<T>(data)
    class Append<T>(data: T?) : ListResponse<T>(data)
    class AppendEnd<T>(val message: String, data: T?) : ListResponse<T>(data)
    class Complete<T> : ListResponse<T>(null)
    class Error<T> : ListResponse<T>(null)
}
