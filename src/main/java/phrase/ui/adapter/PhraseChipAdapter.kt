/*
 * Shows a nullable list of Slot items as chips, each with the slot's title and one of two icons
 * chosen by its enabled flag. A null list shows zero rows. Every bind writes the row position into
 * the slot's index, so other code can map a slot back to its row. Clicks are throttled so only the
 * first in each 500 ms window reaches the listener, together with the holder's layout position and
 * the slot.
 */
package phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.store.model.Slot
import base.util.common.LazyFactory
import com.android.oiactsfs.llctsspeed.R
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class PhraseChipAdapter(internal var items: List<Slot>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, chip clicks are dropped.
     */
    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChipHolder).run {
            // Binding a row stores its position in the slot, for example 3 for the fourth chip. If
            // items is null, slot is null and the title is set to null.
            val slot = items?.get(position)?.apply {
                    index = position
            }
            text.text = slot?.title

            // An enabled value of null counts as disabled and gets the second icon.
            if (slot?.enabled == true) {
                LazyFactory.loadImage(icon, R.mipmap.wx_)
            } else {
                LazyFactory.loadImage(icon, R.mipmap.wn9)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.jzo, parent, false)
        return ChipHolder(view)
    }

    inner class ChipHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var icon: AppCompatImageView = itemView.findViewById(R.id.ktf)
        var text: AppCompatTextView = itemView.findViewById(R.id.gzi)
        init {
            // 条目点击按 500 毫秒间隔处理后回调 onClick
            itemView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    { onClick(itemView) },
                    io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
        }

        /**
         * The item is read at the holder's current layoutPosition, not the position it was last
         * bound at, so data is null only when items is null.
         */
        override fun onClick(v: View?) {
            listener?.onItemClick(v, layoutPosition, items?.get(layoutPosition))
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, data: Slot?)
    }
}
