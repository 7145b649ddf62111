/*
 * Declares typed reads of indexed fields against a descriptor. Primitives and strings are returned
 * directly, and byte fields come back as a FieldReader. Groups and messages are built from a
 * strategy plus an extra object argument. Byte, char, short and bytes reads take a different
 * descriptor type from the other reads.
 */
package app.data.fields;

import E.B_2;

import cb.g_2;

import eb.f0_2;

import ab.a_2;

public interface FieldAccessor {
    void clear(g_2 descriptor);

    boolean readBoolean(g_2 descriptor, int i);

    byte readByte(f0_2 descriptor, int i);

    char readChar(f0_2 descriptor, int i);

    double readDouble(g_2 descriptor, int i);

    float readFloat(g_2 descriptor, int i);

    Object readGroup(g_2 descriptor, int i, a_2 strategy, Object obj);

    int readInt(g_2 descriptor, int i);

    long readLong(g_2 descriptor, int i);

    Object readMessage(g_2 descriptor, int i, a_2 strategy, Object obj);

    short readShort(f0_2 descriptor, int i);

    String readString(g_2 descriptor, int i);

    FieldReader readBytes(f0_2 descriptor, int i);

    int getCount(g_2 descriptor);

    B_2 getDescriptor();
}
