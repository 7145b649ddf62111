package Z3

import android.app.Application
import android.content.Context

/** Forwarders of the R8 static class Z3.j_2 (only the members the build calls). */
object j_2 {
    /** Hilt's Contexts.getApplication: the application behind [context]. */
    @JvmStatic
    fun d0(context: Context): Application = dagger.hilt.android.internal.Contexts.getApplication(context)
}
