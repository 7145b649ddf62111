/*
 * Callback taking a String key when an event is reported.
 */
package app.net;

public interface Listener {
    void onEvent(String key);
}
