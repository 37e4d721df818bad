package com.tz.dln.h5play;

/** Data-binding mapper of the com.tz.dln.h5play module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
