package com.vellafen.openlib;

/** Data-binding mapper of the com.vellafen.openlib module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
}
