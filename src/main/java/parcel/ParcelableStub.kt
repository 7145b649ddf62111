package parcel

import android.os.Binder
import android.os.IInterface

/**
 * Play services' base of a local binder stub (obfuscated in play-services-basement), as R8 left
 * it in the app: a [Binder] that answers for [descriptor]. [kind] tells R8's merged subclasses apart.
 */
open class ParcelableStub(descriptor: String, @JvmField val kind: Int) : Binder(), IInterface {
    init {
        attachInterface(this, descriptor)
    }

    override fun asBinder(): Binder = this
}
