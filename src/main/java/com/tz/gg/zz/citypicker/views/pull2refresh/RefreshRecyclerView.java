/*
 * Builds, in code, a SwipeRefreshLayout holding a RecyclerView and adds it as this frame's only
 * child, then passes layout manager and adapter calls straight to the list. setOnItemClickListener
 * only stores the listener in the public itemClickListener field.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.city.picker.module.core.widget.recycler.AdapterType;
import lib.city.picker.module.core.widget.recycler.listener.PickerCallback;

/** A RecyclerView inside a pull-to-refresh layout. */
public class RefreshRecyclerView extends FrameLayout {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public PickerCallback itemClickListener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView);
        addView(refreshLayout);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(AdapterType adapter) {
        recyclerView.setAdapter(adapter);
    }

    public AdapterType getAdapter() {
        // The cast throws ClassCastException if an adapter of another type was set directly on
        // recyclerView; with no adapter set it returns null.
        return (AdapterType) recyclerView.getAdapter();
    }

    public void setOnItemClickListener(PickerCallback listener) {
        itemClickListener = listener;
    }
}
