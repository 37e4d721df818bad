/*
 * Supplies the data binding library with a layout-to-binding mapper whose lookup tables are empty,
 * and forwards the rest of the work to three dependency mappers. A binding lookup maps the layout
 * id through INTERNAL_LAYOUT_ID_LOOKUP. It throws only when that yields a positive id and the root
 * view has no tag. Otherwise it returns null. A tag lookup yields 0 unless
 * LayoutIdHolder.LAYOUT_IDS holds the tag.
 */
package com.tz.gg.zz.citypicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ooO0OoOo.oOO00oO0.O00000O_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, so the list does not grow; the library
    // consults these when this mapper has no binding.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views != null && views.length != 0) {
      // SparseIntArray.get returns 0 for a missing key, so with an empty table the id maps to 0,
      // the check below is skipped and null is returned.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException(O00000O_2.o0O0oOo0(new byte[] {}, 95));
        }
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    } else {
      // A tag that is absent from the map gives null here, which becomes 0, the same result as a
      // null tag.
      Integer tmpVal = (Integer)LayoutIdHolder.LAYOUT_IDS.get(tag);
      return tmpVal == null?0:tmpVal.intValue();
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException(O00000O_2.o0O0oOo0(new byte[] {}, 36));
      }
    }

    return null;
  }

  public static class LayoutIdHolder {

    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap(0);
  }
}
