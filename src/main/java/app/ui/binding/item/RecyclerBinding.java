/*
 * Abstract binding base that exposes a list layout's RecyclerView as a public field. The
 * constructor also takes the AutoInsetView and title view, in the order RecyclerListBindingImpl
 * passes them.
 */
package app.ui.binding.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView list, RecyclerView recyclerView, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
