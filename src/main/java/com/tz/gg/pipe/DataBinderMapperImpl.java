/*
 * Resolves four layouts to their data-binding classes and defers to three other mappers through
 * collectDependencies. layoutIds maps each layout resource id to a local index from 1 to 4, and
 * LayoutNameMap maps tag strings back to resource ids for getLayoutId. The single-view
 * getDataBinder uses the index to choose a case. It then builds that case's binding only when the
 * view's tag equals the expected string, and otherwise throws. Both tables are static and filled
 * at class load.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.message.format.MessageBuilder;
import app.util.text.codec.impl.TextDecoder;
import app.view.binding.pipe.layouts.AppInstallPopupScenes;
import app.view.binding.pipe.layouts.LoadMoreCallback;
import app.view.binding.pipe.layouts.PipeSectionBinding;
import app.view.binding.pipe.layouts.ToggleCallback;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * An id that was never put reads as 0, which getDataBinder treats as "not handled here".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.x0b, 1);
    layoutIds.put(R.layout.ujv, 2);
    layoutIds.put(R.layout.mjd, 3);
    layoutIds.put(R.layout.hhm, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list starts with room for 3, matching the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The view array is only validated: a missing tag on the first known view throws, and every
    // other path returns null.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 212));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
        return 0;
    }
    // A missing entry gives 0 rather than null, so callers see one "not found" value.
    Integer tmpVal = LayoutNameMap.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.mjd gives 3, so case 3 builds AppInstallPopupScenes if the tag
    // matches. An unlisted id gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every handled layout needs a tag to check against, so a null tag is an error and not a
      // plain miss.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 188));
      }
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode(new byte[] {}, 49).equals(tag)) {
            return new LoadMoreCallback(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatWithTag(new byte[] {}, 16, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[] {}, 163).equals(tag)) {
            return new PipeSectionBinding(bindingComponent, view);
          }
          // This case builds its message with formatWithValue, while the other three cases use
          // formatWithTag. Both receive a new StringBuilder and the unmatched tag.
          throw new IllegalArgumentException(MessageBuilder.formatWithValue(new byte[] {}, 135, new StringBuilder(), tag));
        }
        case  3: {
          if(TextDecoder.decode(new byte[] {}, 13).equals(tag)) {
            return new AppInstallPopupScenes(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatWithTag(new byte[] {}, 122, new StringBuilder(), tag));
        }
        case  4: {
          if(TextDecoder.decode(new byte[] {}, 144).equals(tag)) {
            return new ToggleCallback(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatWithTag(new byte[] {}, 28, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids not in layoutIds; every known id has either returned a binding
    // or thrown by this point.
    return null;
  }

  public static class LayoutNameMap {

    /**
     * The four entries hold the same resource ids as layoutIds, so a tag found here resolves to an
     * id that getDataBinder handles.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(4);

    static {
      layoutNames.put(StringDecoder.decode(new byte[] {}, 98), R.layout.x0b);
      layoutNames.put(StringDecoder.decode(new byte[] {}, 18), R.layout.ujv);
      layoutNames.put(StringDecoder.decode(new byte[] {}, 40), R.layout.mjd);
      layoutNames.put(TextDecoder.decode(new byte[] {}, 167), R.layout.hhm);
    }
  }
}
