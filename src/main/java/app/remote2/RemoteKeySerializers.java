/*
 * Hands out the shared RemoteKeySerializer instance through serializer().
 */
package app.remote2;

public final class RemoteKeySerializers {

    public final serialization.Serializer serializer() {
        return RemoteKeySerializer.INSTANCE;
    }
}
