// Stand-in: an obfuscated name for androidx.databinding.DataBinderMapper, the last of the chain (see
// common.binding.DataBinderMapper); its members hand on to those of support.binding.ListObserver. A mapper of a
// module that binds no layouts extends it as it is.
package ooO0OoOo.ooO0OoOo;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import support.binding.BindingComponent;
import support.binding.ListObserver;

public abstract class o0 extends ListObserver {
    @Override
    public List<ListObserver> getDependencies() {
        return new ArrayList<>(O000());
    }

    public List<o0> O000() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding bindView(BindingComponent bindingComponent, View view, int layoutId) {
        return o00O0oO((o0O0o0Oo) bindingComponent, view, layoutId);
    }

    public ViewDataBinding o00O0oO(o0O0o0Oo bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding bindViews(BindingComponent bindingComponent, View[] views, int layoutId) {
        return OooOoOO((o0O0o0Oo) bindingComponent, views, layoutId);
    }

    public ViewDataBinding OooOoOO(o0O0o0Oo bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int layoutIdFor(String tag) {
        return o0(tag);
    }

    public int o0(String tag) {
        return 0;
    }
}
