/*
 * Binds scene entries into list rows that show a name plus either a spinner or an icon, chosen by
 * the entry's numeric state. Each view holder finds its three child views once and keeps them, so
 * binding only sets the text and switches visibility.
 */
package app.popup.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dao.page.NamedCallback
import app.widget.list.RefreshListener
import com.android.oiactsfs.llctsspeed.R

class SceneStatusAdapter : RefreshListener<NamedCallback>() {
	
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
		val view = inflater.inflate(R.layout.xu0, parent, false)
		return StatusViewHolder(view)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: NamedCallback) {
		(holder as StatusViewHolder).titleView.setText(item.name)
		// Only state 3 shows the icon; state 2 and every other value, including unknown ones, show
		// the progress bar instead.
		when (item.state) {
			2 -> {
				holder.iconView.setVisibility(View.GONE)
				holder.progressBar.setVisibility(View.VISIBLE)
			}
			
			3 -> {
				holder.iconView.setVisibility(View.VISIBLE)
				holder.progressBar.setVisibility(View.GONE)
			}
			
			else -> {
				holder.iconView.setVisibility(View.GONE)
				holder.progressBar.setVisibility(View.VISIBLE)
			}
		}
	}
	
	inner class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val titleView: TextView = view.findViewById(R.id.crv)
		val iconView: ImageView = view.findViewById(R.id.sha)
		val progressBar: ProgressBar = view.findViewById(R.id.hcp)
	}
}
