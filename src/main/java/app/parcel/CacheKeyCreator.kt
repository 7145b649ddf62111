package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.cache.CacheKey

/**
 * The memory-cache key's parcel creator (R8 kept it in a creator group, [kind] 18 = [CacheKey]).
 * Reads back what [CacheKey.writeToParcel] writes: the key, the extras count, then each name and
 * value.
 */
class CacheKeyCreator(val kind: Int) : Parcelable.Creator<CacheKey> {

    override fun createFromParcel(parcel: Parcel): CacheKey {
        val key = parcel.readString()!!
        val size = parcel.readInt()
        val extras = LinkedHashMap<String, String>(size)
        repeat(size) {
            extras[parcel.readString()!!] = parcel.readString()!!
        }
        return CacheKey(key, extras)
    }

    override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
}
