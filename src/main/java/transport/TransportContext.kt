package transport

/** Invented name of `com.google.android.datatransport.runtime.TransportContext`. */
typealias TransportContext = com.google.android.datatransport.runtime.TransportContext
