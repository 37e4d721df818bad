package com.vellafen.baselib;

/** Data-binding mapper of the com.vellafen.baselib module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
