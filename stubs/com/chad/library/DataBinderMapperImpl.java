// Stand-in for the data-binding mapper of the BaseRecyclerViewAdapterHelper library (its data-binding mapper is generated at the app's build), which binds no layout of this program.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
