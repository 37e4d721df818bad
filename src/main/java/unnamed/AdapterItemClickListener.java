/*
 * Handles a click on a list row, with the action chosen by kind. Kind 0 only checks that the row
 * has a position and that the adapter and view are non-null. Kind 1 passes the click to the
 * adapter's item click listener, along with the row's position. Both kinds read the adapter and
 * holder given to the constructor.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int kind;
    /**
     * Must be a BaseQuickAdapter, because onClick casts it without checking.
     */
    public final Object adapter;
    /**
     * Must be a BaseViewHolder; its adapter position is read on every click.
     */
    public final Object holder;

    public AdapterItemClickListener(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // -1 is RecyclerView's NO_POSITION, for a holder not bound to an adapter item;
                // such clicks are ignored.
                if (((BaseViewHolder) holder).getAdapterPosition() != -1) {
                    View it = view;
                    Objects.requireNonNull((BaseQuickAdapter) adapter);
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
                    Intrinsics.checkNotNullParameter(it, "");
                    Objects.requireNonNull(quickAdapter);
                    Intrinsics.checkNotNullExpressionValue(it, "");
                }
                break;
            case 1:
                int adapterPosition = ((BaseViewHolder) holder).getAdapterPosition();
                if (adapterPosition != -1) {
                    View it = view;
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
                    Objects.requireNonNull(quickAdapter);
                    // The offset is zero, so the reported position equals the holder's position;
                    // for example, a holder at 3 reports 3.
                    int position = adapterPosition + 0;
                    Intrinsics.checkNotNullParameter(it, "");
                    BaseQuickAdapter quickAdapter2 = (BaseQuickAdapter) adapter;
                    Objects.requireNonNull(quickAdapter2);
                    Intrinsics.checkNotNullExpressionValue(it, "");
                    OnItemClickListener listener = quickAdapter2.getOnItemClickListener();
                    // With no item click listener set on the adapter, the click does nothing.
                    if (listener != null) {
                        listener.onItemClick(quickAdapter2, it, position);
                    }
                }
                break;
            default:
                // Any kind other than 0 or 1 throws NullPointerException when clicked.
                throw null;
        }
    }
}
