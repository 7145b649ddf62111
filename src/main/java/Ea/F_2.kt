package Ea

import kotlin.coroutines.CoroutineContext

/** Forwarders of the R8 static class Ea.F_2 (kotlinx.coroutines; only the members the tree calls). */
object F_2 {
    /** SupervisorJob(). */
    @JvmStatic
    fun e(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
