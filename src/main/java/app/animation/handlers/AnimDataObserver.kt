/*
 * Applies paged list responses to the fragment's list adapter. Each value is cast to ListResponse:
 * a Refresh replaces the whole list, an Append adds a page and marks loading complete, and an
 * AppendEnd adds a last page and ends paging. Any other subtype changes nothing.
 */
package app.animation.handlers

import app.data.source.base.model.response.ListResponse
import app.data.source.base.model.response.ListResponse.Append
import app.data.source.base.model.response.ListResponse.AppendEnd
import app.data.source.base.model.response.ListResponse.Refresh
import com.cc.xdd.animation.view.AnimFragment
import androidx.lifecycle.Observer

class AnimDataObserver<T>(private val fragment: AnimFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // Any value that is not a ListResponse throws ClassCastException here.
        val response = t as ListResponse<*>
        if (response is Refresh) {
            val refresh = response
            fragment.adapter.setList(refresh.data as Collection<Nothing>?)
            fragment.adapter.loadMoreModule.loadMoreComplete()
        } else if (response is Append) {
            val append = response
            val list = append.data as List<Nothing>?
            if (list != null) {
                fragment.adapter.addData(list)
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }
        } else if (response is AppendEnd) {
            val appendEnd = response
            val list = appendEnd.data as List<Nothing>?
            if (list != null) {
                fragment.adapter.addData(list)
                // Passing true ends paging and hides the load-more footer.
                fragment.adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }
}
