/*
 * Spaces the cells of a grid RecyclerView by computing each child's column from its position and
 * splitting the spacing so that every column gets the same total horizontal inset.
 */
package app.feature.main.ui.decoration

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * The default of 8 is always replaced by the constructor argument in init.
     */
    var spacing = 8
    var includeEdge = true

    var dividerPaint: Paint = Paint().apply {
        color = Color.WHITE
        alpha = (255 * 0.6).toInt()
        style = Paint.Style.FILL
    }

    init {
        this.spacing = spacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Leaves the offsets unchanged when there is no layout manager, and throws when the layout
        // manager is not a GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        layoutManager?.let {
            val spanCount = layoutManager.spanCount
            val position = parent.getChildLayoutPosition(view)
            val column = position % spanCount

            if (includeEdge) {
                // With spacing 8 and 2 columns, column 0 gets left 8 and right 4, and column 1
                // gets left 4 and right 8. Edges are 8 and the inner gap is 4+4.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // With spacing 8 and 2 columns, column 0 gets left 0 and right 4, and column 1
                // gets left 4 and right 0. Only the inner gap is spaced.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount

                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }
}
