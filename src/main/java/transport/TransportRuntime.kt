package transport

/** Invented name of `com.google.android.datatransport.runtime.TransportRuntime`. */
typealias TransportRuntime = com.google.android.datatransport.runtime.TransportRuntime
