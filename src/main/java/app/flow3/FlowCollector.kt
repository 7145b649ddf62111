package app.flow3

/** Invented name of `kotlinx.coroutines.flow.FlowCollector`. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
