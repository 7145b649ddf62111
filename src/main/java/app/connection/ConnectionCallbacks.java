/*
 * Callback contract told when a connection is made or suspended, with an integer cause.
 */
package app.connection;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
