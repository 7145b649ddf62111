package app.flow3

/** Invented name of `kotlinx.coroutines.flow.Flow`. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
