package com.mc.cpyr.guide;

/** Data-binding mapper of the com.mc.cpyr.guide module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
