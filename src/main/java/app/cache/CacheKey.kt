/*
 * A cache key that can be passed in a Parcel. The key string is written first, then the number of
 * extras, then each extra as a name and value.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CacheKeyCreator

data class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		// Writing the count before the pairs tells the reader how many pairs follow.
		parcel.writeInt(extras.size)
		extras.forEach {
			parcel.writeString(it.key)
			parcel.writeString(it.value)
		}
	}
	
	override fun toString(): String {
		return "Key(key=$key, extras=$extras)"
	}
	
	companion object {
		@JvmField
		val CREATOR = CacheKeyCreator(18)
	}
}
