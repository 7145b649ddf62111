/*
 * Singleton StateProvider for the empty case: it supplies no painter, prints as Empty, and treats
 * every EmptyState as equal to any other.
 */
package app.content;

public final class EmptyState implements StateProvider {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final androidx.compose.ui.graphics.painter.Painter getPainter() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All EmptyState objects are equal, so one fixed hash keeps hashCode consistent with
        // equals.
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
