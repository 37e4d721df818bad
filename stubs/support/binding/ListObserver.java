// Stand-in: an obfuscated name for androidx.databinding.DataBinderMapper (see common.binding.DataBinderMapper,
// which it extends); its members under the names its module mappers override hand on to those of the base.
package support.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListObserver extends common.binding.DataBinderMapper {
    @Override
    public List<common.binding.DataBinderMapper> LoadStateObserver() {
        return new ArrayList<>(collect());
    }

    public List<ListObserver> collect() {
        return getDependencies();
    }

    public List<ListObserver> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding bindView(common.binding.BindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder((BindingComponent) bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
        return bindView(bindingComponent, view, layoutId);
    }

    public ViewDataBinding bindView(BindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding RefreshListener(common.binding.BindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinder((BindingComponent) bindingComponent, views, layoutId);
    }

    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
        return bindViews(bindingComponent, views, layoutId);
    }

    public ViewDataBinding bindViews(BindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
