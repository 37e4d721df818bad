package com.vellafen.admodule;

/** Data-binding mapper of the com.vellafen.admodule module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
}
