package app.work

/** Invented name of `androidx.work.impl.WorkContinuationImpl`. */
typealias ContinuationImpl = androidx.work.impl.WorkContinuationImpl
