// Stand-in for ARouter: turns routed objects to and from text.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;
public interface SerializationService extends IProvider {
}
