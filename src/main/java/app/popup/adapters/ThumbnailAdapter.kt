/*
 * Shows app entries as list rows made of an icon and a text label. Each row is inflated from its
 * layout, and the holder keeps both child views, so binding only sets the drawable and the text.
 */
package app.popup.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dao.page.AppInfo
import app.widget.list.RefreshListener
import com.android.oiactsfs.llctsspeed.R

class ThumbnailAdapter : RefreshListener<AppInfo>() {
	
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
		val view = inflater.inflate(R.layout.cz8, parent, false)
		return ThumbnailViewHolder(view)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AppInfo) {
		val p = holder as ThumbnailViewHolder
		p.imageView.setImageDrawable(item.icon)
		// The label shows the entry's dataPath rather than a display name.
		p.labelView.setText(item.dataPath)
	}
	
	inner class ThumbnailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val imageView: ImageView = view.findViewById(R.id.ky1)
		val labelView: TextView = view.findViewById(R.id.v84)
	}
}
