package Y8

/** R8 name of Kotlin's `CoroutineContext.Element`. */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
