package com.cc.xdd.animation;

/** Data-binding mapper of the com.cc.xdd.animation module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
}
