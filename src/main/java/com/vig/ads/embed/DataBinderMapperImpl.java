package com.vig.ads.embed;

/** Data-binding mapper of the com.vig.ads.embed module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
