package core

/** Invented name of `androidx.work.WorkContinuation`. */
typealias WorkContinuation = androidx.work.WorkContinuation
