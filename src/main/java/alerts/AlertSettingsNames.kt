package alerts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.premium.AddAllDayAlertAction
import app.premium.AddTimedAlertAction
import app.premium.PremiumViewModel
import app.premium.RemoveTimedAlertAction
import app.premium.ToggleAllDayAlertAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalTime

/*
 * The notifications page's alert actions as R8's one-argument reference group (app/ui3/SwitchDispatcher kinds 5 to 8,
 * moved into app/ui3/AlertSettingsCallbacks.kt) launches them: the default alerts' view model and its coroutines in
 * R8's form (view model, argument, continuation). Each runs the build's action of the same job.
 */

/** The default alerts' view model: the built app.premium.PremiumViewModel (the notifications page's). */
typealias AlertsViewModel = PremiumViewModel

/** `addOffsetAlert`: an offset alert appended to the stored timed alerts ([AddTimedAlertAction]). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SetTimedAlert(viewModel: AlertsViewModel, offset: Int, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { AddTimedAlertAction(viewModel, offset)(this) }

/** `addTimeAlert`: an all-day alert at this time appended ([AddAllDayAlertAction]). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SetAllDayAlert(viewModel: AlertsViewModel, time: LocalTime, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { AddAllDayAlertAction(viewModel, time)(this) }

/** `removeOffsetAlert`: the offset alert of this offset removed ([RemoveTimedAlertAction]). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun RemoveTimedAlert(viewModel: AlertsViewModel, offset: Int, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { RemoveTimedAlertAction(viewModel, offset)(this) }

/** `removeTimeAlert`: the all-day alert at this time turned off, or on while none is stored ([ToggleAllDayAlertAction]). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ToggleAllDayAlert(viewModel: AlertsViewModel, time: LocalTime, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ToggleAllDayAlertAction(viewModel, time)(this) }

/**
 * The notifications page's two sheets (app/ui2 ComposableSlotLambda kind 3 hands it to the page's content): whether
 * the sheet of a new default alert (a length before the start) or of a new all-day alert (a time of day) is open.
 */
class AlertSheetState {
    val offsetSheet: MutableState<Boolean> = mutableStateOf(false)
    val timeSheet: MutableState<Boolean> = mutableStateOf(false)
}
