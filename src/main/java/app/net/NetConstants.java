/*
 * DEFAULT_FLAGS is fixed at 0 when the class loads; the same static block hands a ValueFactory to
 * createUnsafeLazy.
 */
package app.net;

import app.compose.util.ComposeUtilsKt;
import app.media2.ValueFactory;

public abstract class NetConstants {
    public static final int DEFAULT_FLAGS;

    static {
        ValueFactory constant = new ValueFactory(26);
        int value = 0;
        DEFAULT_FLAGS = value;
        ComposeUtilsKt.createUnsafeLazy(constant);
    }
}
