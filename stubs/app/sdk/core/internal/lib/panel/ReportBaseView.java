// Part of the ByteDance DP content SDK stand-in (its list views, renamed), which can't be had: a list view whose rows are made by the row kinds that createItems gives.
package app.sdk.core.internal.lib.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.internal.lib.widget.LoadStateObserver;
import app.sdk.core.internal.lib.widget.ReportPanel;

public abstract class ReportBaseView extends RecyclerView {
    private final List<ReportPanel> panels;
    private final List<Object> items = new ArrayList<>();

    public ReportBaseView(Context context) {
        super(context);
        panels = createItems();
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<LoadStateObserver>() {
            @Override
            public int getItemViewType(int position) {
                for (int i = 0; i < panels.size(); i++) {
                    if (panels.get(i).isForViewType(items.get(position), position)) {
                        return i;
                    }
                }
                throw new IllegalStateException("no row kind for item " + position);
            }

            @Override
            public LoadStateObserver onCreateViewHolder(ViewGroup parent, int viewType) {
                Object view = panels.get(viewType).createView();
                if (view instanceof Integer) {
                    view = LayoutInflater.from(parent.getContext()).inflate((Integer) view, parent, false);
                }
                return new LoadStateObserver((View) view);
            }

            @Override
            public void onBindViewHolder(LoadStateObserver holder, int position) {
                panels.get(holder.getItemViewType()).bindView(holder, items.get(position), position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public abstract List<ReportPanel> createItems();

    public void bindReasons(List<Object> list) {
        items.clear();
        items.addAll(list);
        getAdapter().notifyDataSetChanged();
    }
}
