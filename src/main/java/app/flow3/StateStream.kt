package app.flow3

/** Invented name of `kotlinx.coroutines.flow.StateFlow` (app.di.LifecycleStarter collects one). */
typealias StateStream<T> = kotlinx.coroutines.flow.StateFlow<T>
