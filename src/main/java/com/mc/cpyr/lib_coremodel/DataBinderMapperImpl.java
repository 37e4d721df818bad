package com.mc.cpyr.lib_coremodel;

/** Data-binding mapper of the com.mc.cpyr.lib_coremodel module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
