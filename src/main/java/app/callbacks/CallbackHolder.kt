package app.callbacks

/**
 * Holds a callback that may be replaced; ActionInvoker kind 24 reads it at call time, so the latest
 * one gets the event. No file holds it; written from that caller.
 */
class CallbackHolder(var callback: (CallbackEvent) -> Unit)

/** The event CallbackHolder's callback takes; its caller hands it on as it is. */
typealias CallbackEvent = Any
