/*
 * Holds display settings such as colours, text sizes, drawable ids, a title and two flags, and
 * carries them across Parcels. The Context constructor fills in defaults and takes the primary
 * colour from the theme's colorPrimary attribute. writeToParcel and the Parcel constructor must
 * keep one field order, because values are read back by position. The context is written as a null
 * Parcelable, so a rebuilt instance holds a null context until a receiver assigns one.
 */
package app.ui.model.entry;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.qq.e.R;

import app.base.text.codec.impl.StringCodec;
import app.common.core.base.util.theme.AttributeUtils;
import app.ui.model.util.ContextUtil;
import kotlin.jvm.internal.Intrinsics;

public class ThemeConfig implements Parcelable {

    public ThemeConfig(Context context) {
        this.context = context;
        this.enabled = true;
        this.items = null;
        this.title = StringCodec.decode(new byte[]{}, 219);
        this.textSize = 12;
        // This throws on a null context before the resource lookups below use it.
        Intrinsics.checkNotNullParameter(context, "context");
        int primaryColor = AttributeUtils.getResId(context, R.attr.colorPrimary);
        // When the attribute lookup yields 0, a fixed colour resource id is used instead.
        if (primaryColor == 0) {
            primaryColor = com.android.oiactsfs.llctsspeed.R.color.hxc;
        }
        this.primaryColor = primaryColor;
        this.subtitleSize = 18;
        this.backgroundColor = ContextUtil.getAttrColor(this.context, R.color.black);
        this.iconRes = com.android.oiactsfs.llctsspeed.R.drawable.lzn;
        this.dividerRes = com.android.oiactsfs.llctsspeed.R.drawable.mkz;
        // Converts 14 scaled pixels to device pixels, rounding to the nearest value. For example,
        // a scaledDensity of 2.0 gives (int)(28 + 0.5) = 28. The result is an int, stored in a
        // float field.
        this.density = (int) (this.context.getResources().getDisplayMetrics().scaledDensity * 14 + 0.5f);
        // This uses the primaryColor id chosen above, so the fallback colour also feeds
        // accentColor.
        this.accentColor = ContextUtil.getAttrColor(this.context, this.primaryColor);
        this.visible = true;
    }

    public static final Parcelable.Creator<ThemeConfig> CREATOR = new Parcelable.Creator<ThemeConfig>() {
        @Override
        public ThemeConfig createFromParcel(Parcel source) {
            return new ThemeConfig(source);
        }

        @Override
        public ThemeConfig[] newArray(int size) {
            return new ThemeConfig[size];
        }
    };

    // used for Parcelable
    public boolean enabled;
    public String[] items;
    public String title;
    public int iconRes;
    public int dividerRes;
    public Context context;
    public int primaryColor;
    public int accentColor;
    public int backgroundColor;
    public int textSize;
    public int subtitleSize;
    public float density;
    public boolean visible;

    public Context getContext() {
        return context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        dest.writeStringArray(items);
        dest.writeString(title);
        dest.writeInt(textSize);
        dest.writeInt(primaryColor);
        dest.writeInt(subtitleSize);
        dest.writeInt(backgroundColor);
        dest.writeInt(iconRes);
        dest.writeInt(dividerRes);
        dest.writeFloat(density);
        dest.writeInt(accentColor);
        dest.writeByte(visible ? (byte) 1 : (byte) 0);
        dest.writeParcelable(null, flags); // the context can't be parcelled: read back as null, the receiver sets its own
    }

    public ThemeConfig(Parcel in) {
        this.enabled = in.readByte() != 0;
        // createStringArray returns null when a null array was written, which keeps the
        // constructor's default items value of null intact.
        this.items = in.createStringArray();
        this.title = in.readString();
        this.textSize = in.readInt();
        this.primaryColor = in.readInt();
        this.subtitleSize = in.readInt();
        this.backgroundColor = in.readInt();
        this.iconRes = in.readInt();
        this.dividerRes = in.readInt();
        this.density = in.readFloat();
        this.accentColor = in.readInt();
        this.visible = in.readByte() != 0;
        // This reads back the null written by writeToParcel, so context is null right after
        // unparcelling.
        this.context = (Context) in.readParcelable(Context.class.getClassLoader());
    }
}
