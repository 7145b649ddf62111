package La

/** R8 name of kotlinx.coroutines' CoroutineDispatcher. */
typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
