/*
 * Singleton platform marker whose equality goes by type: any JvmPlatform equals any other, the
 * hash code is a fixed constant, and the text form is "Jvm".
 */
package app.io;

import app.jobs.IconTextHelper;

public final class JvmPlatform extends IconTextHelper {
    public static final JvmPlatform INSTANCE = new JvmPlatform(19);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof JvmPlatform;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1051825272;
    }

    @Override
    public final String toString() {
        return "Jvm";
    }

    public JvmPlatform(int kind) {
        super(kind);
    }
}
