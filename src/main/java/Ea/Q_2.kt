package Ea

/** R8 name of kotlinx.coroutines' `Dispatchers`: [a] is `Dispatchers.Default`. */
object Q_2 {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
