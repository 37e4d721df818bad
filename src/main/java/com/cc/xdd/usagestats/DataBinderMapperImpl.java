package com.cc.xdd.usagestats;

/** Data-binding mapper of the com.cc.xdd.usagestats module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
}
