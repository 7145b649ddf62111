package Y8

/** R8 name of Kotlin's `Continuation` (a suspend lambda's completion, as app.paywall.CollectFlowSuspend takes it). */
typealias c_2 = kotlin.coroutines.Continuation<*>
