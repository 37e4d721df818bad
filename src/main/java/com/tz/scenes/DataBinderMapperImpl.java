/*
 * Resolves Android data-binding requests for this module. A layout resource id is turned into a
 * small internal number, and that number picks which binding class to construct for an inflated
 * view, once the root view's tag equals the string expected for that layout. A second table maps a
 * tag string back to a layout resource id. The dependency list gives the data-binding runtime one
 * mapper per other module, so layouts this mapper does not know can be looked up there. Both
 * tables are filled once by static initializers and only read afterwards.
 */
package com.tz.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.startup2.core.databinding.Vf2Binding;
import app.startup2.core.databinding.IdaBinding;
import app.startup2.core.databinding.LoadMoreCallback;
import app.startup2.core.databinding.UgmBinding;
import app.startup2.core.databinding.WeightedList;
import app.startup2.core.databinding.AppInstallPopupScenes;
import app.startup2.core.databinding.CloseClickListener;
import app.startup2.core.databinding.Z6lBinding;
import app.startup2.core.databinding.QduBinding;
import app.startup2.core.databinding.U4eBinding;
import app.startup2.core.databinding.ToggleCallback;
import app.startup2.core.databinding.Checks;
import app.startup2.core.databinding.Nq4Binding;
import app.startup2.core.databinding.B68Binding;
import app.startup2.core.databinding.TvpBinding;
import app.startup2.core.databinding.DrawVideoAdHolder;
import app.startup2.core.databinding.JjkBinding;

import app.util.codec.base.core.ByteDecoder;
import app.util.text.format.TextBuilder;

import support.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state; every method reads only the two static tables, and none of them changes
 * those tables after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal ids used in the switch below
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each put pairs a layout resource id with a value from 1 to 17, and that value is the
        // case number in the single-view getDataBinder switch. Adding a layout therefore needs an
        // entry here and a matching case. Values start at 1 because SparseIntArray.get returns 0
        // for a missing key, which the callers read as a layout that does not belong to this
        // module.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u6, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jjk, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zn6, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h0, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pze, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugm, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ora, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b0s, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u4e, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nq4, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z6l, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qdu, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvp, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vf2, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b68, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ida, 16);
        // The array was created with capacity 17, matching the number of puts, so it does not grow
        // while being filled.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k1w, 17);
    }

    /**
     * Variant for layouts whose binding spans several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked. If the layout belongs to this module and that tag
        // is null, an exception is thrown. A null or empty array skips the check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            // The message is decoded only on this throwing path, so the normal path does no
            // decoding.
            throw new RuntimeException(StringDecoder.decode(new byte[]{},245));
        }
        // Every case that does not throw ends here, so this variant never builds a binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout id is not in the table, for example a layout owned by
        // another module. The method then skips the switch and returns null, leaving the request
        // to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and reused both for the null check and for every equality test
            // below.
            final Object tag = view.getTag();
            // A null tag means the view does not carry the tag a binding layout puts on its root,
            // so the method fails here instead of building a binding on an unrelated view.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},217));
            }
            // Each case compares the tag with the one string expected for its layout. On a match
            // it constructs that layout's binding class with the given component and view. On a
            // mismatch it throws IllegalArgumentException with a message built from the tag.
            // Example: layoutId R.layout.jjk looks up to 2, and a matching tag returns a new
            // JjkBinding.
            switch(localizedLayoutId) {
                case 1: {
                    if (ByteDecoder.decode(new byte[]{},175).equals(tag)) {
                        return new LoadMoreCallback(component, view);
                    }
                    // The message builder receives the tag itself, so the exception text can name
                    // the tag that was actually found.
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},41, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{},5).equals(tag)) {
                        return new JjkBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},1, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{},238).equals(tag)) {
                        return new AppInstallPopupScenes(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},107, new StringBuilder(), tag));
                }
                case 4: {
                    if (ByteDecoder.decode(new byte[]{},114).equals(tag)) {
                        return new ToggleCallback(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},51, new StringBuilder(), tag));
                }
                case 5: {
                    if (StringDecoder.decode(new byte[]{},195).equals(tag)) {
                        return new CloseClickListener(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},190, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringDecoder.decode(new byte[]{},146).equals(tag)) {
                        return new UgmBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},40, new StringBuilder(), tag));
                }
                case 7: {
                    if (ByteDecoder.decode(new byte[]{},233).equals(tag)) {
                        return new Checks(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},8, new StringBuilder(), tag));
                }
                case 8: {
                    if (StringDecoder.decode(new byte[]{},209).equals(tag)) {
                        return new WeightedList(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},69, new StringBuilder(), tag));
                }
                case 9: {
                    if (StringDecoder.decode(new byte[]{},93).equals(tag)) {
                        return new U4eBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},178, new StringBuilder(), tag));
                }
                case 10: {
                    if (StringDecoder.decode(new byte[]{},133).equals(tag)) {
                        return new Nq4Binding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},115, new StringBuilder(), tag));
                }
                case 11: {
                    if (StringDecoder.decode(new byte[]{},79).equals(tag)) {
                        return new Z6lBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},103, new StringBuilder(), tag));
                }
                case 12: {
                    if (ByteDecoder.decode(new byte[]{},101).equals(tag)) {
                        return new QduBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},40, new StringBuilder(), tag));
                }
                case 13: {
                    if (StringDecoder.decode(new byte[]{},25).equals(tag)) {
                        return new TvpBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},28, new StringBuilder(), tag));
                }
                case 14: {
                    if (StringDecoder.decode(new byte[]{},28).equals(tag)) {
                        return new Vf2Binding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildText(new byte[]{},124, new StringBuilder(), tag));
                }
                case 15: {
                    if (StringDecoder.decode(new byte[]{},93).equals(tag)) {
                        return new B68Binding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},53, new StringBuilder(), tag));
                }
                case 16: {
                    if (StringDecoder.decode(new byte[]{},228).equals(tag)) {
                        return new IdaBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},228, new StringBuilder(), tag));
                }
                case 17: {
                    if (ByteDecoder.decode(new byte[]{},138).equals(tag)) {
                        return new DrawVideoAdHolder(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{},50, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for a layout id that is not in this module's table.
        return null;
    }

    /**
     * Used by the runtime to find a layout from a root-view tag. A null tag and an unknown tag
     * both give 0, which stands for no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // Returning early also means a null tag never triggers loading of the TagLayoutMap
            // class.
            return 0;
        }
        // This lookup is the first use of TagLayoutMap, so the tag table is built on the first
        // call that gets here.
        Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
        // get returns null for a missing key, and unboxing that null straight into an int would
        // throw NullPointerException. The null check turns it into 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds and returns a new list on every call. The runtime merges these mappers with this one
     * so that layouts in library modules can be bound as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 equals the number of add calls that follow, so the list does not
        // resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // Mappers are added in a fixed order, and each is a fresh instance created for this list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        return result;
    }

    /**
     * A separate nested class keeps the tag table out of the outer class's initialization. Its
     * static block runs only when tagToLayoutId is first accessed.
     */
    public static class TagLayoutMap {

        /**
         * Keys are root-view tag strings and values are layout resource ids, covering the same 17
         * layouts as the id lookup table, with capacity 17.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

        static {
            // Each put maps one decoded tag to a layout. A later key equal to an earlier one would
            // replace its value, because HashMap keeps one value per key.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},137), R.layout.u6);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},166), R.layout.jjk);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},232), R.layout.zn6);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},227), R.layout.h0);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},12), R.layout.pze);
            tagToLayoutId.put(ByteDecoder.decode(new byte[]{},211), R.layout.ugm);
            tagToLayoutId.put(ByteDecoder.decode(new byte[]{},145), R.layout.ora);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},63), R.layout.b0s);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},5), R.layout.u4e);
            tagToLayoutId.put(ByteDecoder.decode(new byte[]{},38), R.layout.nq4);
            tagToLayoutId.put(ByteDecoder.decode(new byte[]{},222), R.layout.z6l);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},141), R.layout.qdu);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},174), R.layout.tvp);
            tagToLayoutId.put(ByteDecoder.decode(new byte[]{},25), R.layout.vf2);
            tagToLayoutId.put(ByteDecoder.decode(new byte[]{},23), R.layout.b68);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},72), R.layout.ida);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{},144), R.layout.k1w);
        }
    }
}
