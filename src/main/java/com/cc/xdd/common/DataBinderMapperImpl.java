/*
 * Maps the one layout registered here, under index 1, to ActivitySplashBinding after checking that
 * the root view's tag is "layout/activity_splash_0", and maps that tag back to the same layout id.
 * layoutIds and InnerLayoutIdLookup.sKeys are static tables filled once when the class loads and
 * only read afterwards. collectDependencies lists the mappers of other modules; unlike the
 * battery_manager and home mappers, this list includes neither of those two.
 */
package com.cc.xdd.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.battery.common.databinding.ActivitySplashBinding;

import app.shared.text.util.TextBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to local binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Index 1 is the only switch case below; any id not put here reads back as 0 from
    // SparseIntArray.get.
    layoutIds.put(com.android.oiactsfs.llctsspeed.R.layout.lv7, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fifteen mappers are added, matching the initial capacity; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // With a non-empty array, only views[0] is inspected. A missing tag throws; otherwise the
    // method returns null, as it does for an empty array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same value layoutIds uses for an unregistered id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A matching tag builds the binding; any other tag, including an object that is not a
          // String, reaches the throw below.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This must use the same layout id as the layoutIds entry above, or getLayoutId and
      // getDataBinder would disagree about this layout.
      sKeys.put("layout/activity_splash_0", com.android.oiactsfs.llctsspeed.R.layout.lv7);
    }
  }
}
