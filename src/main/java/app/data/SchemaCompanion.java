package app.data;

public final class SchemaCompanion {
    /**
     * The return type is the serializer type, but the value returned is the SearchResult
     * singleton.
     */
    public final ab.a_2 serializer() {
        return SearchResult.INSTANCE;
    }
}
