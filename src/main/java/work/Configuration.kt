package work

/** Invented name of `androidx.work.Configuration`. */
typealias Configuration = androidx.work.Configuration
