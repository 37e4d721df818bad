// Stand-in for the mapper of androidx.databinding:databinding-adapters (not served): that library binds no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
