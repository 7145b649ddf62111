package app.dispatch

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** Invented names for kotlinx.coroutines' `GlobalScope` and a background dispatcher, as app.media2.MultiTask kind 9 reads them. */
object GlobalAppScope {
    @OptIn(DelicateCoroutinesApi::class)
    val instance: kotlinx.coroutines.CoroutineScope = GlobalScope
}

/** The dispatcher MultiTask kind 9 starts the sync on: Dispatchers.IO (the sync reads the network and the database). */
object AppDispatchers {
    val background: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
