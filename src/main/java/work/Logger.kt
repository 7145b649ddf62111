package work

/** Invented name of `androidx.work.Logger`. */
typealias Logger = androidx.work.Logger
