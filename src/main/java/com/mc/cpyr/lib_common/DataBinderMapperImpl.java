/*
 * Maps this module's layout resource ids to generated data binding classes, so the data binding
 * runtime can build a binding object for an inflated view. A static table turns each of the 27
 * layout ids into an index from 1 to 27. The single-view getDataBinder switches on that index,
 * checks the root view's tag against the text expected for that layout, and constructs the
 * matching BindingImpl class. getLayoutId goes the other way, from a tag string to a layout id,
 * through the nested LayoutIdLookup table. collectDependencies lists the mappers of other modules,
 * which answer for layouts that are not in this class's table.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BindingImpl1;
import app.databinding.BindingImpl10;
import app.databinding.BindingImpl11;
import app.databinding.BindingImpl12;
import app.databinding.BindingImpl13;
import app.databinding.BindingImpl14;
import app.databinding.BindingImpl15;
import app.databinding.BindingImpl16;
import app.databinding.BindingImpl17;
import app.databinding.BindingImpl18;
import app.databinding.BindingImpl19;
import app.databinding.BindingImpl2;
import app.databinding.BindingImpl20;
import app.databinding.BindingImpl21;
import app.databinding.BindingImpl22;
import app.databinding.BindingImpl23;
import app.databinding.BindingImpl24;
import app.databinding.BindingImpl25;
import app.databinding.BindingImpl26;
import app.databinding.BindingImpl27;
import app.databinding.BindingImpl3;
import app.databinding.BindingImpl4;
import app.databinding.BindingImpl5;
import app.databinding.BindingImpl6;
import app.databinding.BindingImpl7;
import app.databinding.BindingImpl8;
import app.databinding.BindingImpl9;

import lib.text.ByteTextDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> index of the binding class created for it
  public static final SparseIntArray layoutCodes = new SparseIntArray(27);

  static {
    // Each index must equal the number of the BindingImpl class that the switch in the single-view
    // getDataBinder builds for it. For example, R.layout.bw maps to 6, and case 6 returns a
    // BindingImpl6. Changing an index here without changing the switch would build the wrong
    // binding class or throw.
    layoutCodes.put(R.layout.ccd, 1);
    layoutCodes.put(R.layout.brf, 2);
    layoutCodes.put(R.layout.id6, 3);
    layoutCodes.put(R.layout.v4k, 4);
    layoutCodes.put(R.layout.ipq, 5);
    layoutCodes.put(R.layout.bw, 6);
    layoutCodes.put(R.layout.xmq, 7);
    layoutCodes.put(R.layout.xhv, 8);
    layoutCodes.put(R.layout.tad, 9);
    layoutCodes.put(R.layout.pz9, 10);
    layoutCodes.put(R.layout.prr, 11);
    layoutCodes.put(R.layout.xck, 12);
    layoutCodes.put(R.layout.u5l, 13);
    layoutCodes.put(R.layout.g5i, 14);
    layoutCodes.put(R.layout.ov8, 15);
    layoutCodes.put(R.layout.lm4, 16);
    layoutCodes.put(R.layout.pda, 17);
    layoutCodes.put(R.layout.fei, 18);
    layoutCodes.put(R.layout.t38, 19);
    layoutCodes.put(R.layout.ux1, 20);
    layoutCodes.put(R.layout.jh3, 21);
    layoutCodes.put(R.layout.giw, 22);
    layoutCodes.put(R.layout.wcg, 23);
    layoutCodes.put(R.layout.zq7, 24);
    layoutCodes.put(R.layout.yfb, 25);
    layoutCodes.put(R.layout.ax3, 26);
    layoutCodes.put(R.layout.y1c, 27);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on every call, with room for the 14 mappers added below. The data
    // binding runtime's merged mapper asks each dependency in turn, so a layout id that is not in
    // layoutCodes can still be resolved by one of these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Overload for layouts whose root is several views; for known layouts it checks only the tag of
   * the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutRes) {
    // A null or empty array returns null before views[0] is read, because reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a result of 0 skips the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutRes);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. For a known layout, a missing tag ends in a
      // RuntimeException rather than a null result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 167));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, which is the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutIdLookup runs its static initializer, so its 27 entries are built on
    // the first call here rather than when this class loads. A missing name yields null, which is
    // turned into 0 instead of being auto-unboxed, which would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for one root view: the layout id selects the case, and the view's tag must
   * match the text expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // layoutId is translated to its 1–27 index. An id from another module gives 0, and the method
    // falls through to return null so the runtime can try the next mapper. view is only
    // dereferenced inside this branch, so a null view throws NullPointerException for a known id
    // but returns null for an unknown one.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any binding class, so this is a hard
      // failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException(ByteTextDecoder.decode(new byte[]{}, 71));
      }
      // Every case has the same shape: compare the text returned by a decoder call with the tag,
      // construct BindingImplN on a match, and otherwise throw IllegalArgumentException with a
      // message that TextBuilder builds from the tag. The expected text is the receiver of equals,
      // so a tag that is not an equal String, such as an Integer, never matches.
      switch(localizedLayoutId) {
        case  1: {
          // Case 1 is reached for R.layout.ccd. A mismatch throws here instead of falling through
          // to later cases, because each case ends in either return or throw.
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 127).equals(tag)) {
            return new BindingImpl1(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  2: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 208).equals(tag)) {
            return new BindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  3: {
          if (ByteTextDecoder.decode(new byte[]{}, 214).equals(tag)) {
            return new BindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 92, new StringBuilder(), tag));
        }
        case  4: {
          if (ByteTextDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new BindingImpl4(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 20, new StringBuilder(), tag));
        }
        case  5: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 118).equals(tag)) {
            return new BindingImpl5(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 184, new StringBuilder(), tag));
        }
        case  6: {
          if (ByteTextDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new BindingImpl6(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  7: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 237).equals(tag)) {
            return new BindingImpl7(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 243, new StringBuilder(), tag));
        }
        case  8: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 73).equals(tag)) {
            return new BindingImpl8(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  9: {
          if (ByteTextDecoder.decode(new byte[]{}, 191).equals(tag)) {
            // Case 9 is reached for R.layout.tad, the ninth entry put into layoutCodes.
            return new BindingImpl9(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  10: {
          if (ByteTextDecoder.decode(new byte[]{}, 50).equals(tag)) {
            return new BindingImpl10(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 249, new StringBuilder(), tag));
        }
        case  11: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 234).equals(tag)) {
            return new BindingImpl11(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  12: {
          if (ByteTextDecoder.decode(new byte[]{}, 207).equals(tag)) {
            return new BindingImpl12(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  13: {
          if (ByteTextDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new BindingImpl13(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  14: {
          if (ByteTextDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new BindingImpl14(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case  15: {
          if (ByteTextDecoder.decode(new byte[]{}, 188).equals(tag)) {
            // Case 15 corresponds to R.layout.ov8; the construction of BindingImpl15 depends on
            // the tag check just above succeeding.
            return new BindingImpl15(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  16: {
          if (ByteTextDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new BindingImpl16(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 28, new StringBuilder(), tag));
        }
        case  17: {
          if (ByteTextDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new BindingImpl17(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  18: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 121).equals(tag)) {
            return new BindingImpl18(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  19: {
          if (ByteTextDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new BindingImpl19(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  20: {
          if (ByteTextDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new BindingImpl20(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  21: {
          if (ByteTextDecoder.decode(new byte[]{}, 54).equals(tag)) {
            // Case 21 corresponds to R.layout.jh3 and follows the same
            // compare-then-construct-or-throw pattern as every other case.
            return new BindingImpl21(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  22: {
          if (ByteTextDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new BindingImpl22(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describe(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  23: {
          if (ByteTextDecoder.decode(new byte[]{}, 243).equals(tag)) {
            return new BindingImpl23(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  24: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 111).equals(tag)) {
            return new BindingImpl24(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  25: {
          if (app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 79).equals(tag)) {
            return new BindingImpl25(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 45, new StringBuilder(), tag));
        }
        case  26: {
          if (ByteTextDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new BindingImpl26(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  27: {
          if (ByteTextDecoder.decode(new byte[]{}, 95).equals(tag)) {
            // Case 27 is the highest index in layoutCodes (R.layout.y1c). Adding a layout means
            // adding an entry there, a case here and a name in LayoutIdLookup together.
            return new BindingImpl27(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.builder.TextBuilder.describeWith(new byte[]{}, 207, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId, since every listed case either
    // returns or throws; an index that had no case would also end here.
    return null;
  }

  // Layout tag name -> layout resource id
  public static class LayoutIdLookup {

    /**
     * Keyed by the tag text a layout's root view carries, with the layout resource id as the
     * value; getLayoutId is its reader. HashMap.put replaces the value for an equal key, so two
     * calls below that returned equal text would leave only the later layout id.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(27);

    static {
      // Entries follow the same layout order as layoutCodes, starting from R.layout.ccd. The
      // decoder arguments here differ from those used in the equality checks of getDataBinder, so
      // this table and the switch agree only as far as the decoder calls return matching text.
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 211), com.android.oiactsfs.llctsspeed.R.layout.ccd);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 79), com.android.oiactsfs.llctsspeed.R.layout.brf);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 111), com.android.oiactsfs.llctsspeed.R.layout.id6);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 214), com.android.oiactsfs.llctsspeed.R.layout.v4k);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 224), com.android.oiactsfs.llctsspeed.R.layout.ipq);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 190), com.android.oiactsfs.llctsspeed.R.layout.bw);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 7), com.android.oiactsfs.llctsspeed.R.layout.xmq);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 35), com.android.oiactsfs.llctsspeed.R.layout.xhv);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 103), com.android.oiactsfs.llctsspeed.R.layout.tad);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 124), com.android.oiactsfs.llctsspeed.R.layout.pz9);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 153), com.android.oiactsfs.llctsspeed.R.layout.prr);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 83), com.android.oiactsfs.llctsspeed.R.layout.xck);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 193), com.android.oiactsfs.llctsspeed.R.layout.u5l);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 116), com.android.oiactsfs.llctsspeed.R.layout.g5i);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 119), com.android.oiactsfs.llctsspeed.R.layout.ov8);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 237), com.android.oiactsfs.llctsspeed.R.layout.lm4);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 122), com.android.oiactsfs.llctsspeed.R.layout.pda);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 216), com.android.oiactsfs.llctsspeed.R.layout.fei);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 159), com.android.oiactsfs.llctsspeed.R.layout.t38);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 189), com.android.oiactsfs.llctsspeed.R.layout.ux1);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 154), com.android.oiactsfs.llctsspeed.R.layout.jh3);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 48), com.android.oiactsfs.llctsspeed.R.layout.giw);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 73), com.android.oiactsfs.llctsspeed.R.layout.wcg);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 192), com.android.oiactsfs.llctsspeed.R.layout.zq7);
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 120), com.android.oiactsfs.llctsspeed.R.layout.yfb);
      nameToLayoutId.put(app.util.text.codec.StringDecoderA.StringDecoder.TextDecoder(new byte[]{}, 215), com.android.oiactsfs.llctsspeed.R.layout.ax3);
      // Last of the 27 entries, for R.layout.y1c, which is index 27 in layoutCodes.
      nameToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 159), com.android.oiactsfs.llctsspeed.R.layout.y1c);
    }
  }
}
