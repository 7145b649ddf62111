/*
 * Contract for a client that connects to and disconnects from a remote endpoint, reports its
 * connection state and whether it is connecting or authenticated, and exposes its scopes, features
 * and remote service access through Google Play services types.
 */
package app.connection;

import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks;

import java.util.Set;

public interface ConnectionClient {
    void registerListener(com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks listener);

    void disconnect();

    void disconnect(String reason);

    int getConnectionState();

    void setCallback(SignOutCallbacks callback);

    void connect();

    String getEndpointName();

    boolean isConnecting();

    /**
     * Scopes arrive as a raw Set, so this contract does not constrain the element type.
     */
    void getRemoteService(com.google.android.gms.common.internal.IAccountAccessor resultHandler, Set scopes);

    boolean requiresSignIn();

    Set getScopes();

    boolean isAuthenticated();

    com.google.android.gms.common.Feature[] getFeatures();
}
