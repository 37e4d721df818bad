/*
 * Shows one plain TextView row per entry of data, with padding and text size given in dp. Rows are
 * counted, created and filled through AdapterType's getRowCount, onCreateRowHolder and onBindRow.
 * The public data list is read at bind time.
 */
package lib.city.picker.module.core.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.entry.Entry;
import common.util.display.DensityUtils;
import lib.city.picker.module.core.widget.recycler.AdapterType;

/** The city list: a row per city, its index letter before the first city of each letter. */
public class CityListAdapter extends AdapterType {
    public List<Entry> data = new ArrayList<>();
    public Context context;
    public int indexColor;

    public CityListAdapter(Context context, int indexColor) {
        this.context = context;
        this.indexColor = indexColor;
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateRowHolder(ViewGroup parent) {
        TextView row = new TextView(context);
        // Converts 12 dp to whole pixels. For example, at density 2.0 the sum 12 × 2.0 + 0.5 =
        // 24.5 truncates to 24 px.
        int pad = DensityUtils.dp2px(context, 12);
        row.setPadding(pad, pad, pad, pad);
        // A dip unit keeps the text size independent of the user's font scale setting.
        row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindRow(RecyclerView.ViewHolder holder, int row) {
        Entry city = data.get(row);
        // A row starts a new letter group when it is row 0 or its type differs from the previous
        // entry's, so each letter shows once only if data is sorted by type. For example, types A,
        // A, B put the letter line on rows 0 and 2.
        boolean first = row == 0 || !String.valueOf(city.type).equals(data.get(row - 1).type);
        ((TextView) holder.itemView).setText(first ? city.type + "\n" + city.key : city.key);
    }
}
