/*
 * Rebuilds the key store parcelables from safe-parcel data. One read loop fills shared locals by
 * the pair of kind and field id, and the kind then picks the constructor that gets them. Locals
 * that a kind never reads stay null or false.
 */
package creator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.keys.parcel.BundleEntries
import app.keys.parcel.DeleteKeysRequest
import app.keys.parcel.KeyedBytes
import app.keys.parcel.RetrieveKeysRequest
import app.keys.parcel.ValueRecord
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * The key store parcelables' creators, one per [kind]: 1 [KeyedBytes], 2 [DeleteKeysRequest],
 * 3 [RetrieveKeysRequest], 4 [BundleEntries], 5 [ValueRecord]. Each reads back the fields its
 * class's writeToParcel writes, by field id; unknown fields are skipped.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        // The returned end offset bounds the loop, so data after this object is left unread.
        val end = SafeParcelReader.validateObjectHeader(parcel)
        var bytes: ByteArray? = null
        var text: String? = null
        var keys: ArrayList<String>? = null
        var flag = false
        var bundle: Bundle? = null
        var items: ArrayList<KeyedBytes>? = null
        while (parcel.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(parcel)
            // Matching on the pair lets one field id mean different things per kind. For example,
            // id 2 is the text for kind 1 but the flag for kinds 2, 3 and 5.
            when (kind to SafeParcelReader.getFieldId(header)) {
                1 to 1, 5 to 1 -> bytes = SafeParcelReader.createByteArray(parcel, header)
                1 to 2, 5 to 3 -> text = SafeParcelReader.createString(parcel, header)
                2 to 1, 3 to 1 -> keys = SafeParcelReader.createStringList(parcel, header)
                2 to 2, 3 to 2, 5 to 2 -> flag = SafeParcelReader.readBoolean(parcel, header)
                4 to 1 -> bundle = SafeParcelReader.createBundle(parcel, header)
                4 to 2 -> items = SafeParcelReader.createTypedList(parcel, header, KeyedBytes.CREATOR)
                else -> SafeParcelReader.skipUnknownField(parcel, header)
            }
        }
        // Checks that the loop stopped exactly at the end offset; the library throws if a field
        // ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end)
        // A field absent from the parcel leaves its argument null or false; kind 5 and any other
        // kind fall to ValueRecord.
        return when (kind) {
            1 -> KeyedBytes(text, bytes)
            2 -> DeleteKeysRequest(keys, flag)
            3 -> RetrieveKeysRequest(keys, flag)
            4 -> BundleEntries(bundle, items)
            else -> ValueRecord(bytes, flag, text)
        } as T
    }

    /**
     * Falls back to a ValueRecord array for the same kinds that createFromParcel does.
     */
    override fun newArray(size: Int): Array<T?> =
        when (kind) {
            1 -> arrayOfNulls<KeyedBytes>(size)
            2 -> arrayOfNulls<DeleteKeysRequest>(size)
            3 -> arrayOfNulls<RetrieveKeysRequest>(size)
            4 -> arrayOfNulls<BundleEntries>(size)
            else -> arrayOfNulls<ValueRecord>(size)
        } as Array<T?>
}
