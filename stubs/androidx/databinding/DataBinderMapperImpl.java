// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates:
// it merges the top module's mapper (com.cc.xdd.battery_manager, which lists every module mapper it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.cc.xdd.battery_manager.DataBinderMapperImpl");
    }
}
