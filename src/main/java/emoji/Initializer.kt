package emoji

/** Invented name of `androidx.startup.Initializer`. */
typealias Initializer = androidx.startup.Initializer<Any>
