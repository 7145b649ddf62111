package app.model;

/**
 * Exposes the WidgetState serializer; always returns the same shared instance.
 */
public final class WidgetStateCompanion {
    public final ab.a_2 serializer() {
        return WidgetState.SERIALIZER;
    }
}
