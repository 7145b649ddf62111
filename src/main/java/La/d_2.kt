package La

/** R8 name of kotlinx.coroutines' IO dispatcher holder: [o] is `Dispatchers.IO`. */
object d_2 {
    @JvmField
    val o: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
