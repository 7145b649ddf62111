/*
 * Hands out the shared WidgetState serializer through one instance method.
 */
package app.model;

public final class WidgetStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return WidgetState.SERIALIZER;
    }
}
