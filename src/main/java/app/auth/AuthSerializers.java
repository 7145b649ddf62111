package app.auth;

public final class AuthSerializers {

    /**
     * Always returns the same SyncUserSerializer instance.
     */
    public final serialization.Serializer serializer() {
        return SyncUserSerializer.INSTANCE;
    }
}
