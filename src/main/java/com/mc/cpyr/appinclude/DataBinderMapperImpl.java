package com.mc.cpyr.appinclude;

/** Data-binding mapper of the com.mc.cpyr.appinclude module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
