package transport.encoding

/** Invented name of `com.google.android.datatransport.Encoding`. */
typealias Encoding = com.google.android.datatransport.Encoding
