// Stand-in for the data-binding mapper of the com.dn host SDK module com.dn.vi.ext, which binds no layout of this program.
package com.dn.vi.ext;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
