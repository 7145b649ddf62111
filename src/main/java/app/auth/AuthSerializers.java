/*
 * Hands out the single shared SyncUserSerializer instance as a kotlinx KSerializer.
 */
package app.auth;

public final class AuthSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return SyncUserSerializer.INSTANCE;
    }
}
