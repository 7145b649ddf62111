package app.callbacks

import com.obvanex.MainActivity
import io.sentry.hints.i_2

/**
 * MainActivity's handler on the end of the application's symbols loading ("SymbolsDeferred",
 * SetupContentJob registers it): a failure is recorded as a breadcrumb and reported through the
 * activity's logger. The tree holds its body as kind 12 of the R8 lambda group app.regex.DispatchLambda,
 * which cannot compile; written from it. Kind 12 is the only kind a caller builds.
 */
class ActivityCallback(
    private val target: MainActivity,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(failure: Throwable?) {
        check(kind == 12) { "ActivityCallback kind $kind" }
        if (failure != null) {
            // Reading the lateinit logger fails if it is not initialised yet.
            target.logger
            i_2.recordBreadcrumb("SymbolsDeferred completed with error", "MainActivity")
            target.logger
            i_2.captureError(null, failure)
        }
    }
}
