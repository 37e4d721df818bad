package com.jalsafen.repair;

/** Data-binding mapper of the com.jalsafen.repair module, which the first commit holds no layout binding of. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
}
