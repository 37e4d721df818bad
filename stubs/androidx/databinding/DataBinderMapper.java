// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served): maps a layout id and
// its root view to the binding class of that layout; each module's generated DataBinderMapperImpl extends it.
// collectDependencies admits a list of a subclass, as the program's mappers under obfuscated base names return.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<? extends DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
