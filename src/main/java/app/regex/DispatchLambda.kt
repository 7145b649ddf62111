package app.regex

import app.di.SyncViewModel
import app.inbox.InboxTaskViewEntity
import app.inbox.SuspendCallLambda
import app.compose.lambdas.r
import app.notifications2.NotificationItemContent
import app.notifications2.NotificationsComposables
import app.notifications2.NotificationsState
import app.notifications2.message
import app.notifications2.primaryItems
import app.notifications2.secondaryItems
import app.ui.content.IndexedItemGetter
import app.ui.content.IndexedKeyLambda
import app.ui.content.PopupSection
import app.notifications.flow.EventBus
import app.paywall2.PremiumViewModel
import app.paywall2.ShowErrorEvent
import com.obvanex.MainActivity
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

// Kinds 12-15 and 21 of R8's DispatchLambda group, moved here with the class and its constructors:
// MainActivity's handler on the end of the symbols loading (app.di.SetupContentJob registers it as
// app.callbacks.ActivityCallback(activity, 12)), the scheduled notifications list's body
// (app.compose.util.NotificationList builds it as strings.ContentBuilder(data, 14); `B.y_2.c`, a
// static on a typealias, is `B.LazyListScopes.c`) and the inbox widget's checkbox callback
// (app.inbox.PaywallContentLambda builds it as actions.StateLambda(eventBus, 15)); 13, a failed change of
// RevenueCat's user id logged, and 21, the premium restore's store error shown (the twin of the built
// PremiumViewModel.onRestoreError), which no file builds.
/**
 * Generic dispatch lambda; the kind selects the body.
 */
class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * The extra argument is dropped, and target and kind come in the other order.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * Each kind casts target and p0 to its own types, so a kind paired with the wrong target or
     * argument fails with a ClassCastException at the first cast.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            12 -> {
                val failure = p0 as Throwable?
                if (failure != null) {
                    val activity = target as MainActivity
                    // reading the lateinit logger fails if it is not initialised yet
                    activity.logger
                    io.sentry.hints.i_2.a("SymbolsDeferred completed with error", "MainActivity")
                    activity.logger
                    io.sentry.hints.i_2.d(null, failure)
                }
                return Unit
            }
            13 -> {
                val error = p0 as PurchasesError
                val syncViewModel = target as SyncViewModel
                val logger = syncViewModel.logger
                val t = IllegalStateException(error.message)
                io.sentry.hints.i_2.d("Error replacing RevenueCat user id: ${error.code}", t)
                return Unit
            }
            14 -> {
                val scope = p0 as B.y_2
                val state = target as NotificationsState
                // The popup section is added only when there is a message.
                if (state.message.isNotEmpty()) {
                    val section = PopupSection(state, 8)
                    B.LazyListScopes.c(scope, l0.c_2(-1457676296, section, true))
                }
                B.LazyListScopes.c(scope, NotificationsComposables.topSection)
                B.LazyListScopes.c(scope, NotificationsComposables.middleSection)
                B.LazyListScopes.c(scope, NotificationsComposables.primaryHeader)
                val primary = state.primaryItems
                // The empty placeholder is added, and the interval is still registered with size
                // 0.
                if (primary.isEmpty()) {
                    B.LazyListScopes.c(scope, NotificationsComposables.primaryEmpty)
                }
                // The two lists share the same build steps and differ only in the arguments 10/11,
                // 9/10, 4/5 and 0/1.
                val primaryKey = B.B_2(10)
                val primarySize = primary.size
                val primaryKeys = IndexedKeyLambda(9, primaryKey, primary)
                val primaryTypes = IndexedItemGetter(4, primary)
                val primaryContent = NotificationItemContent(primary, state, 0)
                val primaryItemContent = l0.c_2(2039820996, primaryContent, true)
                val intervals = scope as B.j_2
                intervals.r(primarySize, primaryKeys, primaryTypes, primaryItemContent)
                B.LazyListScopes.c(scope, NotificationsComposables.secondaryHeader)
                val secondary = state.secondaryItems
                if (secondary.isEmpty()) {
                    B.LazyListScopes.c(scope, NotificationsComposables.secondaryEmpty)
                }
                val secondaryKey = B.B_2(11)
                val secondarySize = secondary.size
                val secondaryKeys = IndexedKeyLambda(10, secondaryKey, secondary)
                val secondaryTypes = IndexedItemGetter(5, secondary)
                val secondaryContent = NotificationItemContent(secondary, state, 1)
                intervals.r(secondarySize, secondaryKeys, secondaryTypes, l0.c_2(2039820996, secondaryContent, true))
                return Unit
            }
            15 -> {
                val task = p0 as InboxTaskViewEntity
                val eventBus = target as EventBus
                Ea.F_2.H(SuspendCallLambda(eventBus, task, null))
                return Unit
            }
            21 -> {
                val error = p0 as PurchasesError
                val viewModel = target as PremiumViewModel
                val events = viewModel.events
                val event = ShowErrorEvent(error.message)
                events.k(null, event)
                // Network errors are shown to the user but not passed to the error handler.
                if (error.code != PurchasesErrorCode.NetworkError) {
                    Z6.e_2.I(viewModel.errorHandler, IllegalStateException("Error restoring Google purchases: ${error.message}"))
                }
                return Unit
            }
            // The other kinds (regex groups, lazy-list, pager and text internals, postgrest, ktor) stand in
            // DispatchLambdaOtherKinds.kt, out of the build.
            else -> return Unit
        }
    }
}
