// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a list adapter over items, each row
// bound by the holder that holders makes for its view type (viewTypes gives an item's).
package sdk.core.ui.widget.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public abstract class BaseListAdapter<H extends BaseListAdapter.Holder> extends RecyclerView.Adapter<BaseListAdapter.Row> {
    public interface Holder {
        Object getLayoutId();

        void initViews(Object data, int position, View view);

        void bind(boolean isRefresh, Object data, int position, View view);

        void recycle();

        void unbind();
    }

    public static class Row extends RecyclerView.ViewHolder {
        public final Holder holder;
        public boolean initialised;

        public Row(View view, Holder holder) {
            super(view);
            this.holder = holder;
        }
    }

    public final Context context;
    public final List<Object> dataList = new ArrayList<>();
    public ToIntFunction<Object> viewTypes;
    public IntFunction<H> holders;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public Object getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public int o0O0o0Oo() {
        return getItemCount();
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void notifyRangeRemoved(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.applyAsInt(dataList.get(position));
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        H holder = holders.apply(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate((Integer) holder.getLayoutId(), parent, false);
        return new Row(view, holder);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Object item = dataList.get(position);
        if (!row.initialised) {
            row.holder.initViews(item, position, row.itemView);
            row.initialised = true;
        }
        row.holder.bind(false, item, position, row.itemView);
    }

    @Override
    public void onViewRecycled(Row row) {
        row.holder.recycle();
        row.holder.unbind();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
