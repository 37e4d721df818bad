// Part of the ByteDance DP content SDK stand-in (its list views, renamed), which can't be had: a list adapter whose
// rows are made by the row kinds that createPanels gives; a tap on a row goes to its kind's onItemClick.
package app.content.widget.core.base.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.content.widget.core.base.adapter.ReportPanel;
import app.sdk.core.internal.lib.widget.LoadStateObserver;

public abstract class MultiTypeAdapter extends RecyclerView.Adapter<LoadStateObserver> {
    public final Context context;
    public final List<Object> items = new ArrayList<>();
    private final List<ReportPanel> panels;

    public MultiTypeAdapter(Context context) {
        this.context = context;
        panels = createPanels();
    }

    public abstract List<ReportPanel> createPanels();

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < panels.size(); i++) {
            if (panels.get(i).isForItem(items.get(position), position)) return i;
        }
        throw new IllegalStateException("no row kind for item " + position);
    }

    @Override
    public LoadStateObserver onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoadStateObserver(LayoutInflater.from(parent.getContext())
                .inflate((Integer) panels.get(viewType).getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(LoadStateObserver holder, int position) {
        ReportPanel panel = panels.get(holder.getItemViewType());
        Object item = items.get(position);
        panel.bindItem(holder, item, position);
        holder.itemView.setOnClickListener(v -> panel.onItemClick(holder, item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
