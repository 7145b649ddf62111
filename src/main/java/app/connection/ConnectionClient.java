package app.connection;

import B.F_2;

import java.util.Set;

/**
 * Contract for a client connection: lifecycle, authentication state, scopes and features.
 */
public interface ConnectionClient {
    void registerListener(K4.b_2 listener);

    void disconnect();

    void setAccountName(String accountName);

    int getConnectionState();

    void setCallback(F_2 callback);

    void connect();

    String getEndpointName();

    boolean isConnecting();

    void getRemoteService(K4.e_2 resultHandler, Set scopes);

    boolean requiresSignIn();

    Set getScopes();

    boolean isAuthenticated();

    H4.d_2[] getFeatures();
}
