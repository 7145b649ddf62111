package app.flow3

/** Invented name of `kotlinx.coroutines.flow.FlowCollector` (app.di.ListEmitter collects with it). */
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
