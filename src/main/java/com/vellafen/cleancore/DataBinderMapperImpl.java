package com.vellafen.cleancore;

/** Data-binding mapper of the com.vellafen.cleancore module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
