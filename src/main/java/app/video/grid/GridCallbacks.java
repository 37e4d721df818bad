package app.video.grid;

import android.view.View;

/** The grid's callbacks: a card's close button clicked at a position. */
public class GridCallbacks {
    public interface OnItemClickListener extends ListenerHolder.ClickListener {
        void onItemClick(View view, int position);
    }
}
