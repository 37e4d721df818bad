/*
 * Abstract binding base for a layout with four AppCompatTextViews; its constructor passes the
 * component, root and local field count up to ViewDataBinding.
 */
package app.ui.binding.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
    public TextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView label
        , AppCompatTextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
