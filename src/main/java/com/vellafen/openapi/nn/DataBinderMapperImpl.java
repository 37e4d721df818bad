package com.vellafen.openapi.nn;

/** Data-binding mapper of the com.vellafen.openapi.nn module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
