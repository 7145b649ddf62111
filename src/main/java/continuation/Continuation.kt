package continuation

/** Invented name of `kotlin.coroutines.Continuation`. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
