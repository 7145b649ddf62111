/*
 * Hands out the shared RemoteSerializer instance through serializer().
 */
package app.remote2;

public final class RemoteSerializers {

    public final serialization.Serializer serializer() {
        return RemoteSerializer.INSTANCE;
    }
}
