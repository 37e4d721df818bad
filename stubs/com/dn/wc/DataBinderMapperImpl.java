// Stand-in for the data-binding mapper of the com.dn host SDK module com.dn.wc, which binds no layout of this program.
package com.dn.wc;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
