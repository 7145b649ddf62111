package Ea

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/** Forwarders of the R8 static class Ea.F_2 (kotlinx.coroutines; only the members the tree calls). */
object F_2 {
    /** SupervisorJob(). */
    @JvmStatic
    fun e(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /**
     * launch(context, start, block) as R8's static form with its default mask: bit 0 set = no
     * context given, bit 1 set = the default start (app.settings.LaunchCategory passes 3).
     */
    @JvmStatic
    fun C(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
    ): kotlinx.coroutines.Job = scope.launch(
        if (mask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else start!!,
        block,
    )
}
