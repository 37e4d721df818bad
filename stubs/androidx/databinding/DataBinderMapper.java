// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served): maps a layout id and
// its root view to the binding class of that layout; each module's generated DataBinderMapperImpl extends it.
// Unlike the library's abstract members, getDataBinder and getLayoutId map nothing unless overridden, so a module
// mapper that binds no layouts overrides none of them.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
