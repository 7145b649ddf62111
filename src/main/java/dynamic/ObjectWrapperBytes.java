/*
 * Wraps a byte array, received as an Object and cast, in a parcelable stub with a fixed
 * descriptor.
 */
package dynamic;

import parcel.ParcelableStub;

public final class ObjectWrapperBytes extends ParcelableStub {
    public final byte[] bytes;

    public ObjectWrapperBytes(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 1);
        this.bytes = (byte[]) obj;
    }
}
