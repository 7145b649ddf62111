/*
 * Parcelable pair of a String key and a byte array, compared by content. writeToParcel puts the
 * bytes in field 1, leaving that field out when the array is null, and the key in field 2.
 */
package app.keys.parcel;

import util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import creator.ParcelCreator;
import safeparcel.AbstractParcelable;

public final class KeyedBytes extends AbstractParcelable {

    /**
     * The 'byte' content of the value.
     */
    public final byte[] bytes;

    /**
     * The 'String' key of the value.
     */
    public final String key;

    public KeyedBytes(String key, byte[] bytes) {
        this.bytes = bytes;
        this.key = key;
    }

    public static final Parcelable.Creator<KeyedBytes> CREATOR =
            new ParcelCreator(1);

    /** {@inheritDoc} */
    @Override
    public final boolean equals(Object o) {
        // Equality looks only at the byte contents, not the key: KeyedBytes("a", {1}) equals
        // KeyedBytes("b", {1}), and two null arrays count as equal.
        if (!(o instanceof KeyedBytes)) {
            return false;
        } else if (this == o) {
            return true;
        } else {
            KeyedBytes other = (KeyedBytes) o;

            return Arrays.equals(bytes, other.bytes);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final int hashCode() {
        // Hashes only the bytes, which matches equals; a null array hashes as 0 inside the
        // wrapping array.
        return Arrays.hashCode(new Object[] { Arrays.hashCode(bytes) });
    }

    /** {@inheritDoc} */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelUtils.beginVariableData(dest, 20293);
        byte[] bytes = this.bytes;
        if (bytes != null) {
            int start = ParcelUtils.beginVariableData(dest, 1);
            dest.writeByteArray(bytes);
            ParcelUtils.finishVariableData(dest, start);
        }
        ParcelUtils.writeString(dest, 2, key);
        ParcelUtils.finishVariableData(dest, header);
    }

}
