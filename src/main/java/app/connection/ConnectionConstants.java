/*
 * Holds one shared NoOpConnection instance, created once when the interface is initialized.
 */
package app.connection;

public interface ConnectionConstants {
    public static final NoOpConnection EMPTY = new NoOpConnection();
}
