package R5

/** The app's dispatcher module (R8 name): provideIoDispatcher() gives `Dispatchers.IO`. */
object a_2 {
    @JvmStatic
    fun a(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
