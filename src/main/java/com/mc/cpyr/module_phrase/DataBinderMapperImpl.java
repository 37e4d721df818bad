/*
 * Resolves the module's single data binding layout, bqu, to PhraseLayoutBinding. The static block
 * gives that layout index 1 in layoutIds, and PhraseNameIdTable maps one tag string to the same
 * layout for getLayoutId. The single-view getDataBinder checks that the root view's tag equals the
 * expected string before it constructs the binding. The array overload only rejects an untagged
 * first view and returns null, and collectDependencies supplies the same sixteen mappers as the
 * lottery mapper.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.feature.module.phrase.binding.PhraseLayoutBinding;
import core.util.codec.text.impl.TextDecoder;
import core.util.message.format.MessageBuilder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import common.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The index is 1 rather than 0 so that a registered layout can be told apart from the 0 that
   * SparseIntArray.get returns for unknown ids, and here it stands for the bqu layout.
   */
  private static final int LAYOUT_LOADMORE = 1;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.bqu, LAYOUT_LOADMORE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added, and the list order is the order in which the
    // runtime receives them.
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
    // Null or empty arrays are rejected first so that reading views[0] cannot go out of bounds.
    if (views == null || views.length == 0) return null;
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only an untagged first view of the bqu layout throws, and every other path returns null.
      if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 191));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PhraseNameIdTable.nameToId.get(tag);
    // An unknown tag gives 0, and the known tag gives R.layout.bqu, which getDataBinder then maps
    // to index 1.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bqu gives index 1, so the LAYOUT_LOADMORE case runs and a matching
    // root tag yields a new PhraseLayoutBinding, while any other layout id gives 0 and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException(TextDecoder.decode(new byte[]{}, 216));
      switch(localizedLayoutId) {
        case  LAYOUT_LOADMORE: {
          // The expected string is the receiver of equals, so a non-String tag fails the match
          // instead of causing a ClassCastException.
          if (StringDecoder.decode(new byte[]{}, 73).equals(tag)) {
            return new PhraseLayoutBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // A mismatched tag is reported with an IllegalArgumentException carrying the tag, rather
          // than binding the view with this class.
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 56, builder, tag));
        }
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class PhraseNameIdTable {
    /**
     * The map holds one entry, the counterpart of the single layoutIds registration, so both
     * tables must change together when a layout is added.
     */
    public static final HashMap<String, Integer> nameToId = new HashMap<>(1);

    static {
      nameToId.put(TextDecoder.decode(new byte[]{}, 7), R.layout.bqu);
    }
  }
}
