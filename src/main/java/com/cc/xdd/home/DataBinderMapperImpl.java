/*
 * Resolves view bindings for five layouts of this module. Each layout is registered in layoutIds
 * under an index from 1 to 5, and that index selects one switch case in getDataBinder(View). Each
 * case accepts only its own tag string and builds the matching binding class. An id not in
 * layoutIds returns null, and a registered id whose view carries another tag throws.
 * InnerLayoutIdLookup holds the reverse mapping, from tag string to layout id, which getLayoutId
 * reads. Adding a layout needs a new index, a new case and a new sKeys entry, kept in step.
 */
package com.cc.xdd.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.battery.home.databinding.BatteryChargeHelpViewBinding;
import app.modules.battery.home.databinding.BatteryChargeHomeFragmentBinding;
import app.modules.battery.home.databinding.BatteryChargeHomeLayoutBinding;
import app.modules.battery.home.databinding.BatteryChargeOptFragmentBinding;
import app.modules.battery.home.databinding.BatteryChargeOptimizeViewBinding;

import app.shared.text.util.TextBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to local binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // The indices follow the order of the cases below; for example, the id put with 3 is resolved
    // by case 3 into BatteryChargeHomeLayoutBinding.
    layoutIds.put(com.android.oiactsfs.llctsspeed.R.layout.sg9, 1);
    layoutIds.put(com.android.oiactsfs.llctsspeed.R.layout.llg, 2);
    layoutIds.put(com.android.oiactsfs.llctsspeed.R.layout.x87, 3);
    layoutIds.put(com.android.oiactsfs.llctsspeed.R.layout.wtv, 4);
    layoutIds.put(com.android.oiactsfs.llctsspeed.R.layout.xtj, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eighteen mappers are added, matching the capacity. The list includes the common mapper, and
    // this mapper is itself listed by the battery_manager mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cc.xdd.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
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
    result.add(new com.jalsafen.repair.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Null arrays, empty arrays and unknown ids all return null. For a registered id only the tag
    // of views[0] is checked, and the method returns null in every case that does not throw.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // For example, "layout/battery_charge_opt_fragment_0" yields the id registered with index 4;
    // unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so the guard below skips the tag check
    // and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // view must be non-null once the id is registered, because getTag is called on it before any
      // case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Putting the literal first means a tag that is not a String simply fails to match and
          // reaches the IllegalArgumentException instead of a ClassCastException.
          if ("layout/battery_charge_help_view_0".equals(tag)) {
            return new BatteryChargeHelpViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.concat("The tag for battery_charge_help_view is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/battery_charge_home_fragment_0".equals(tag)) {
            return new BatteryChargeHomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.concat("The tag for battery_charge_home_fragment is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/battery_charge_home_layout_0".equals(tag)) {
            return new BatteryChargeHomeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.concat("The tag for battery_charge_home_layout is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/battery_charge_opt_fragment_0".equals(tag)) {
            return new BatteryChargeOptFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.concat("The tag for battery_charge_opt_fragment is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/battery_charge_optimize_view_0".equals(tag)) {
            return new BatteryChargeOptimizeViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.concat("The tag for battery_charge_optimize_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because each of the five cases either
    // returns or throws and layoutIds holds only indices 1 to 5.
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each tag here pairs with the layout id that layoutIds maps to the index whose case checks
      // that tag, so the two tables agree.
      sKeys.put("layout/battery_charge_help_view_0", com.android.oiactsfs.llctsspeed.R.layout.sg9);
      sKeys.put("layout/battery_charge_home_fragment_0", com.android.oiactsfs.llctsspeed.R.layout.llg);
      sKeys.put("layout/battery_charge_home_layout_0", com.android.oiactsfs.llctsspeed.R.layout.x87);
      sKeys.put("layout/battery_charge_opt_fragment_0", com.android.oiactsfs.llctsspeed.R.layout.wtv);
      sKeys.put("layout/battery_charge_optimize_view_0", com.android.oiactsfs.llctsspeed.R.layout.xtj);
    }
  }
}
