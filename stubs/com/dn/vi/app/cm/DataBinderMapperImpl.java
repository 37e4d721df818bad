// Stand-in for the data-binding mapper of the com.dn host SDK module com.dn.vi.app.cm, which binds no layout of this program.
package com.dn.vi.app.cm;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
