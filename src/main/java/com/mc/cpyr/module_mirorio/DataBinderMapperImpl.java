package com.mc.cpyr.module_mirorio;

/** Data-binding mapper of the com.mc.cpyr.module_mirorio module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
