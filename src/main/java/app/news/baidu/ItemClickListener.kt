package app.news.baidu

import android.view.View

/** A click on a news card of the news server: the card's hooks (by its tag) get the item's result. */
class ItemClickListener(private val binder: NewsRepositoryImpl.NewsItemBinder) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.cache.value?.onResult(binder.context, binder.news)
    }
}
