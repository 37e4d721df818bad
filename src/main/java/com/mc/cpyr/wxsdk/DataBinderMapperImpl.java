package com.mc.cpyr.wxsdk;

/** Data-binding mapper of the com.mc.cpyr.wxsdk module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
