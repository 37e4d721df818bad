// Stand-in: an obfuscated name for androidx.databinding.DataBinderMapper, under which module mappers (and, below
// it, support.binding.ListObserver and ooO0OoOo.ooO0OoOo.o0) name its members. The mappers add one another to
// their dependency lists across these names, so the names form one chain; each name's members hand on to the
// androidx ones, and a mapper that overrides none of them maps nothing.
package common.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return LoadStateObserver();
    }

    public List<DataBinderMapper> LoadStateObserver() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder((BindingComponent) bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
        return bindView(bindingComponent, view, layoutId);
    }

    public ViewDataBinding bindView(BindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinder((BindingComponent) bindingComponent, views, layoutId);
    }

    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
        return RefreshListener(bindingComponent, views, layoutId);
    }

    public ViewDataBinding RefreshListener(BindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return layoutIdFor(tag);
    }

    public int layoutIdFor(String tag) {
        return 0;
    }
}
