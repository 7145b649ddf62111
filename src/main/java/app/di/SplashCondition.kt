package app.di

import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import splash.ScreenCondition

/**
 * The splash screen's keep-on-screen condition that MainActivity installs: moved as it stands from
 * the R8 merge app/di/ActionDispatcher.kt (its other members are datatransport and Sentry internals
 * and stay out there). The condition reads no kind.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : ScreenCondition {
    /**
     * Stays true until symbolsCollection reports it is finished.
     */
    override fun hasNoSymbols(): Boolean {
        val application = (target as MainActivity).application
        val r = (application as StructuredApplication).symbolsCollection
        return !r.isFinished()
    }
}
