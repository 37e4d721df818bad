/*
 * Feeds paged ListResponse values into the preview activity's adapter in the same way as
 * AnimDataObserver. After every change it also copies the adapter's full data back into the host.
 * That copy keeps the host's animation items, which PreviewSetupRunnable reads by pager position,
 * matched to what the pager shows.
 */
package app.animation.handlers

import app.data.source.base.model.response.ListResponse
import app.data.source.base.model.response.ListResponse.Append
import app.data.source.base.model.response.ListResponse.AppendEnd
import app.data.source.base.model.response.ListResponse.Refresh
import androidx.lifecycle.Observer
import app.animation.view.AnimationPreviewActivity

class SettingsDataObserver<T>(private val host: AnimationPreviewActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        val response = t as ListResponse<*>
        if (response is Refresh) {
            val refresh = response
            host.adapter.setList(refresh.data as Collection<Nothing>?)
            // The copy follows setList so that the host holds the new list and not the one it
            // replaced.
            host.setAnimationItems(host.adapter.data)
            host.adapter.loadMoreModule.loadMoreComplete()
        } else if (response is Append) {
            val append = response
            val list = append.data as List<Nothing>?
            if (list != null) {
                host.adapter.addData(list)
                host.setAnimationItems(host.adapter.data)
                host.adapter.loadMoreModule.loadMoreComplete()
            }
        } else if (response is AppendEnd) {
            val appendEnd = response
            // A null final page skips loadMoreEnd and leaves paging open.
            val list = appendEnd.data as List<Nothing>?
            if (list != null) {
                host.adapter.addData(list)
                host.setAnimationItems(host.adapter.data)
                host.adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }
}
