/*
 * Serves search suggestions through Android's Filter. performFiltering scans every entry of cities
 * for the typed text in its key, name or path. publishResults swaps the matches into results and
 * redraws, and getView shows each match's key. cities holds the full list, while results holds the
 * visible matches and starts empty.
 */
package lib.city.picker.module.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.data.DataReader;
import app.ui.model.entry.Entry;

/** The search box's suggestions: the cities whose name or spelling holds the typed text. */
public class LoadMoreCallback extends BaseAdapter implements Filterable {
    public Context context;
    public List<Entry> cities;
    public List<Entry> results = new ArrayList<>();
    public DataReader cityDb;

    public LoadMoreCallback(Context context, List<Entry> cities, DataReader cityDb) {
        this.context = context;
        this.cities = cities;
        this.cityDb = cityDb;
    }

    @Override
    public int getCount() {
        // Counts only the current matches, not the full city list.
        return results.size();
    }

    @Override
    public Entry getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. Rows are always TextViews made here, so the
        // cast holds.
        TextView view = convertView != null ? (TextView) convertView : new TextView(context);
        view.setText(getItem(position).key);
        return view;
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call. Filter runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                List<Entry> found = new ArrayList<>();
                // Null text counts as empty. Lowercasing both here and in contains makes the match
                // case-insensitive.
                String typed = text == null ? "" : text.toString().toLowerCase();
                for (Entry city : cities) {
                    // Empty text matches nothing, so clearing the box empties the list instead of
                    // listing every city. For example, typed "ab" matches an entry whose key is
                    // "Abc", because "abc" contains "ab".
                    if (typed.length() > 0 && (contains(city.key, typed) || contains(city.name, typed) || contains(city.path, typed))) {
                        found.add(city);
                    }
                }
                FilterResults filtered = new FilterResults();
                filtered.values = found;
                filtered.count = found.size();
                return filtered;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults filtered) {
                // Replaces results wholesale, then notifies so that getCount and getView read the
                // new list.
                results = (List<Entry>) filtered.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // When a suggestion is picked, its key is what goes back into the text box.
                return ((Entry) result).key;
            }
        };
    }

    /**
     * A null field never matches, rather than throwing.
     */
    private static boolean contains(String value, String typed) {
        return value != null && value.toLowerCase().contains(typed);
    }
}
