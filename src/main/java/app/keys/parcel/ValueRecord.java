/*
 * Parcelable record of a key, a byte array and a boolean flag. Inside one outer block,
 * writeToParcel writes the bytes as field 1 only when they are non-null, the flag as field 2 and
 * the key as field 3.
 */
package app.keys.parcel;

import util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import safeparcel.AbstractParcelable;

public final class ValueRecord extends AbstractParcelable {

    /**
     * The key for the value record.
     */
    public final String key;

    /**
     * The content of the record.
     */
    public final byte[] bytes;

    public final boolean flag;

    /**
     * Arguments come as bytes, flag, key, the same order in which writeToParcel writes them.
     */
    public ValueRecord(byte[] bytes, boolean flag, String key) {
        this.bytes = bytes;
        this.flag = flag;
        this.key = key;
    }

    public static final Parcelable.Creator<ValueRecord> CREATOR =
            new ParcelCreator(5);

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelUtils.beginVariableData(dest, 20293);
        byte[] bytes = this.bytes;
        if (bytes != null) {
            int start = ParcelUtils.beginVariableData(dest, 1);
            dest.writeByteArray(bytes);
            ParcelUtils.finishVariableData(dest, start);
        }
        ParcelUtils.writeHeader(dest, 2, 4);
        // The flag is written as int 1 or 0.
        dest.writeInt(flag ? 1 : 0);
        ParcelUtils.writeString(dest, 3, key);
        ParcelUtils.finishVariableData(dest, header);
    }

}
