/*
 * Resolves this module's three data binding layouts to binding classes. A static block registers
 * each layout resource id in layoutIds with an index from 1 to 3, and LotteryNameIdTable maps a
 * tag string to each of the same layouts for getLayoutId. The single-view getDataBinder turns a
 * layout id into its index and requires the root view's tag to equal the expected string for that
 * index. It then builds LoadMoreCallback, HpiBinder or AppInstallPopupScenes, while the array
 * overload only checks the tag and returns null. collectDependencies lists sixteen other modules'
 * mappers, including the lib_opensource one.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.feature.module.lottery.binding.AppInstallPopupScenes;
import core.feature.module.lottery.binding.HpiBinder;
import core.feature.module.lottery.binding.LoadMoreCallback;
import core.util.codec.text.impl.TextDecoder;
import core.util.message.format.MessageBuilder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import common.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for unregistered ids, which keeps 0
   * for unknown layouts.
   */
  private static final int LAYOUT_LOADMORE = 1;

  private static final int LAYOUT_HPI = 2;

  private static final int LAYOUT_Q8U = 3;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // The three layouts need distinct indices, because two layouts sharing one index would reach
    // the same switch case and be checked against one tag.
    layoutIds.put(R.layout.fnb, LAYOUT_LOADMORE);
    layoutIds.put(R.layout.hpi, LAYOUT_HPI);
    layoutIds.put(R.layout.q8u, LAYOUT_Q8U);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There are sixteen mappers, matching the capacity, and beyond the set listed by the
    // lib_opensource mapper this adds lib_common, lib_coremodel and lib_opensource itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) return null;
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A multi-view layout of this module with an untagged first view throws, and a tagged one
      // still returns null, because no case here builds a binding.
      if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 200));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LotteryNameIdTable.nameToId.get(tag);
    // Returns the layout resource id for a known tag or 0 otherwise, which is the reverse of the
    // step from layout id to tag check in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.hpi gives index 2, so the LAYOUT_HPI case runs and, if the root tag
    // matches its expected string, returns an HpiBinder over this view, while an id missing from
    // layoutIds gives 0 and goes straight to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 249));
      switch(localizedLayoutId) {
        case  LAYOUT_LOADMORE: {
          // The expected string is the receiver of equals and the tag is the argument, so a tag of
          // any type is compared without a cast and a non-String tag simply fails to match.
          if (TextDecoder.decode(new byte[]{}, 146).equals(tag)) {
            return new LoadMoreCallback(component, view);
          }
          // A tag that differs from the expected one is rejected with an IllegalArgumentException
          // whose message is built from the tag, instead of returning null.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 204, builder, tag));
        }
        case  LAYOUT_HPI: {
          if (TextDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new HpiBinder(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(MessageBuilder.buildError(new byte[]{}, 131, builder, tag));
        }
        case  LAYOUT_Q8U: {
          if (TextDecoder.decode(new byte[]{}, 53).equals(tag)) {
            return new AppInstallPopupScenes(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 49, builder, tag));
        }
      }
    }
    // This is reached for layout ids not in layoutIds and for any index without a case.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LotteryNameIdTable {
    /**
     * Each key is paired with one of the three layouts registered in layoutIds, so the resource id
     * found for a tag maps back to an index that the switch handles.
     */
    public static final HashMap<String, Integer> nameToId = new HashMap<>(3);

    static {
      nameToId.put(TextDecoder.decode(new byte[]{}, 169), R.layout.fnb);
      nameToId.put(StringDecoder.decode(new byte[]{}, 212), R.layout.hpi);
      nameToId.put(StringDecoder.decode(new byte[]{}, 7), R.layout.q8u);
    }
  }
}
