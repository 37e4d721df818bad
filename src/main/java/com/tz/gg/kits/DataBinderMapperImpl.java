/*
 * Resolves layout resource ids and layout tag strings for two layouts to their data-binding
 * classes, and names seven other mappers to consult through collectDependencies. getLayoutId turns
 * a tag string into a resource id through LayoutNameMap, and the single-view getDataBinder turns a
 * resource id into a local index through layoutIds, then checks the view's tag before building the
 * binding. Both tables are filled in static initializers, so they are ready before any method
 * runs.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.message.format.MessageBuilder;
import app.util.text.codec.impl.TextDecoder;
import app.view.binding.kits.layouts.KitsPageBinding;
import app.view.binding.kits.layouts.LoadMoreCallback;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a resource id to local index 1 or 2. SparseIntArray.get returns 0 for an id that was
   * never put, and every method here reads 0 as "not one of these layouts".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.yd7, 1);
    layoutIds.put(R.layout.uh4, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for a layout this mapper knows. No binding is
    // built here, so the method returns null whenever it does not throw.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 149));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value that the id table uses.
    if (tag == null) {
        return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown layout id falls through to null, which leaves the lookup to the dependency
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its expected tag, so this throws at once instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 192));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly. Any other tag throws an
          // IllegalArgumentException whose message is built with the tag.
          if(TextDecoder.decode(new byte[] {}, 61).equals(tag)) {
            return new KitsPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatWithTag(new byte[] {}, 216, new StringBuilder(), tag));
        }
        case  2: {
          if(TextDecoder.decode(new byte[] {}, 231).equals(tag)) {
            return new LoadMoreCallback(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatWithTag(new byte[] {}, 162, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class LayoutNameMap {

    /**
     * Holds the reverse of layoutIds, from tag string to resource id, and is read only by
     * getLayoutId.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(2);

    static {
      layoutNames.put(StringDecoder.decode(new byte[] {}, 130), R.layout.yd7);
      layoutNames.put(StringDecoder.decode(new byte[] {}, 165), R.layout.uh4);
    }
  }
}
