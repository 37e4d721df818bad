package com.tz.gg.appproxy;

/** Data-binding mapper of the com.tz.gg.appproxy module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
}
