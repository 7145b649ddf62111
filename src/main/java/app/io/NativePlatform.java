/*
 * Singleton platform marker whose equality goes by type: any NativePlatform equals any other, the
 * hash code is a fixed constant, and the text form is "Native".
 */
package app.io;

import app.jobs.IconTextHelper;

public final class NativePlatform extends IconTextHelper {
    public static final NativePlatform INSTANCE = new NativePlatform(19);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof NativePlatform;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1059277600;
    }

    @Override
    public final String toString() {
        return "Native";
    }

    public NativePlatform(int kind) {
        super(kind);
    }
}
