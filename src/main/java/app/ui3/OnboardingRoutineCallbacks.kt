package app.ui3

import androidx.lifecycle.viewModelScope
import app.ui.screens.OnboardingViewModel
import app.ui.screens.schedule
import app.ui7.toFractionalHours
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.LocalTime

/**
 * The onboarding's routine set-up: kinds 9 to 11 of the R8 lambda group [SwitchDispatcher], moved
 * here unchanged (SwitchDispatcher also holds other screens' callbacks and copies of library code,
 * and cannot compile as a whole): the end (skipped or not) launching the set-up, and the morning
 * and night routines' starts picked on their pages. The onboarding screen (io.sentry.config.a_2.s)
 * hands them its view model.
 */
class OnboardingRoutineCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    when (functionIndex) {
      9 -> {
        val viewModel = receiver as OnboardingViewModel
        viewModel.viewModelScope.launch(block = OnboardingSetupRoutine(viewModel, p1 as Boolean, null))
      }
      10 -> {
        (receiver as OnboardingViewModel).schedule.startTimeTask1 = (p1 as LocalTime).toFractionalHours()
      }
      11 -> {
        (receiver as OnboardingViewModel).schedule.startTimeTask2 = (p1 as LocalTime).toFractionalHours()
      }
    }
    return Unit
  }
}

/**
 * The onboarding's end as the tree's kind 9 launches it (the R8 form of the set-up, whose body is
 * app.ui.screens.OnboardingSetupRoutine): runs it in the launched coroutine.
 */
@Suppress("UNUSED_PARAMETER")
fun OnboardingSetupRoutine(
    viewModel: OnboardingViewModel,
    skipOnboarding: Boolean,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    app.ui.screens.OnboardingSetupRoutine(viewModel, skipOnboarding)()
}
