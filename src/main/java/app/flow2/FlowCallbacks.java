/*
 * Hooks to start by key, handle items with an input, match two values and report errors.
 */
package app.flow2;

public interface FlowCallbacks {
    Object onStart(Object key, FlowContinuation completion);

    Object onItem(Object item, Object input, FlowContinuation completion);

    boolean matches(Object a, Object b);

    Object onError(String message, Object cause);
}
