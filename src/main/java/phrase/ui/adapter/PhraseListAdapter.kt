/*
 * Shows a nullable list of Record items as rows with an icon and a text, choosing what is visible
 * from the record's state. A null record shows only the icon. A null or zero-length key hides
 * both. A dirty record shows one icon plus its path text when there is one. Any other record shows
 * its key text with a different icon. Each bind writes the row position into the record's count.
 */
package phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.store.model.Record
import base.util.common.LazyFactory
import com.android.oiactsfs.llctsspeed.R

internal class PhraseListAdapter(internal var items: List<Record>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhraseItemHolder).run {
            val record = items?.get(position)
            // Because `let` runs on null too, the null branch below is reachable.
            record.let {
                if (it == null) {
                    // No image is loaded in this branch, so a recycled view keeps whatever icon it
                    // showed before.
                    icon.visibility = View.VISIBLE
                    text.visibility = View.GONE
                } else {
                    // The count field is overwritten with the position on every bind; for example,
                    // the third row gets 2.
                    it.count = position
                    // TextUtils.isEmpty treats null and zero length alike, so either one hides
                    // both views.
                    if (TextUtils.isEmpty(it.key)) {
                        icon.visibility = View.GONE
                        text.visibility = View.GONE
                    } else {
                        icon.visibility = View.VISIBLE

                        if (it.dirty) {
                            LazyFactory.loadImage(icon, R.mipmap.fif)
                            // A dirty record with a null or empty path shows the icon alone.
                            if (!TextUtils.isEmpty(it.path)) {
                                text.visibility = View.VISIBLE
                                text.text = it.path
                            } else {
                                text.visibility = View.GONE
                            }
                        } else {
                            text.visibility = View.VISIBLE
                            text.text = it.key
                            LazyFactory.loadImage(icon, R.mipmap.waf)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.w0a, parent, false)
        return PhraseItemHolder(view)
    }

    /**
     * Looks up both child views once per holder, so binding does no repeated view searches.
     */
    class PhraseItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: AppCompatImageView = itemView.findViewById(R.id.s6v)
        val text: AppCompatTextView = itemView.findViewById(R.id.sj2)
    }
}
