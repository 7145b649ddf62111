/*
 * Single-method contract for registering a ConnectionResult value as a listener.
 */
package app.connection;

public interface ListenerRegistrar {
    void register(com.google.android.gms.common.ConnectionResult listener);
}
