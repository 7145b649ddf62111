/*
 * Holds one volatile reference for atomic updates through UPDATER, which finds field a by its
 * name; toString prints the current value, or "null" when unset.
 */
package app.atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValueBox {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicValueBox.class, Object.class, "a");
    // Looked up by name through UPDATER.
    public volatile Object a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
