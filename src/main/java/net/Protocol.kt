package net

/** Invented name of `okhttp3.Protocol`. */
typealias Protocol = okhttp3.Protocol
