/*
 * Supplies SearchResult.INSTANCE as the KSerializer through its one serializer() method.
 */
package app.data;

public final class SchemaCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SearchResult.INSTANCE;
    }
}
