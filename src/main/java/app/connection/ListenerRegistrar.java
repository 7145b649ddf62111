package app.connection;

/**
 * Accepts a listener for later notification.
 */
public interface ListenerRegistrar {
    void register(H4.b_2 listener);
}
