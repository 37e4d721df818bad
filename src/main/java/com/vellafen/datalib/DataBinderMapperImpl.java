package com.vellafen.datalib;

/** Data-binding mapper of the com.vellafen.datalib module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
