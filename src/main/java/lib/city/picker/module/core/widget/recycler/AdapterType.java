/*
 * Lays out a RecyclerView as header views followed by rows that a subclass creates and binds, and
 * each header's SparseArray key doubles as its view type.
 */
package lib.city.picker.module.core.widget.recycler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A list adapter with header views before its rows; a header's key is its view type. */
public abstract class AdapterType extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SparseArray<View> headerViews = new SparseArray<>();

    public int getHeaderCount() {
        return headerViews.size();
    }

    public abstract int getRowCount();

    public abstract RecyclerView.ViewHolder onCreateRowHolder(ViewGroup parent);

    public abstract void onBindRow(RecyclerView.ViewHolder holder, int row);

    @Override
    public int getItemCount() {
        return getHeaderCount() + getRowCount();
    }

    @Override
    public int getItemViewType(int position) {
        // SparseArray keeps its keys sorted, so headers follow key order: keys 9 and 7 put type 7
        // at position 0, and every row reports 0.
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        // Any view type not found among the headers, including the rows' 0, goes to
        // onCreateRowHolder, so no header may use key 0.
        return header != null ? new RecyclerView.ViewHolder(header) { } : onCreateRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Headers are shown as created and never bound; position 5 with 2 headers binds row 3.
        if (position >= getHeaderCount()) onBindRow(holder, position - getHeaderCount());
    }
}
