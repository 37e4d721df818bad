/*
 * Holds one row's string fields plus an enabled flag and moves them through Android Parcels. A
 * Parcel is read by position, so writeToParcel and the Parcel constructor must keep the same
 * order: name, path, key, value, type, label, then enabled. Reordering only one side would
 * silently put values into the wrong fields.
 */
package app.ui.model.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class Entry implements Parcelable {

    public String name;
    public String key;
    public String value;
    public String type;
    public String label;
    public String path;
    public boolean enabled;

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    public Entry(Parcel in) {
        name = in.readString();
        path = in.readString();
        key = in.readString();
        value = in.readString();
        type = in.readString();
        label = in.readString();
        // enabled travels as a single byte written as 1 or 0, and any non-zero byte reads back as
        // true.
        enabled = in.readByte() != 0;
    }

    /**
     * DataReader uses this empty constructor and then fills the public fields directly.
     */
    public Entry() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(type);
        dest.writeString(label);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
