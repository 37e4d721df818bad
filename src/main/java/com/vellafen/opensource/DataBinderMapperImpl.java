package com.vellafen.opensource;

/** Data-binding mapper of the com.vellafen.opensource module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
