/*
 * Value wrapper for a byte array: a prefix of the input is copied in, equality and hash follow the
 * contents, and toString prints lowercase hex.
 */
package app.bytes;

import java.util.Arrays;

public final class Bytes {
    public final byte[] data;

    public Bytes(int i, byte[] bArr) {
        this.data = new byte[i];
        System.arraycopy(bArr, 0, this.data, 0, i);
    }

    public final boolean equals(Object object) {
        return (object instanceof Bytes) && Arrays.equals(((Bytes) object).data, this.data);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Bytes(");
        byte[] bArr = this.data;
        int length = bArr.length;
        StringBuilder sb2 = new StringBuilder(length * 2);
        for (byte b : bArr) {
            // Byte 0x3a (58) prints 58/16=3 then 58&15=10, so "3a"; the 255 mask keeps negative
            // bytes in 0..255.
            sb2.append("0123456789abcdef".charAt((b & 255) / 16));
            sb2.append("0123456789abcdef".charAt((int) (b & 15)));
        }
        sb.append(sb2.toString());
        sb.append(")");
        return sb.toString();
    }
}
