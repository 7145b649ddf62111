/*
 * Routes a one-argument function call to one of several behaviours, chosen by the functionIndex
 * fixed at construction. Each branch casts the bound receiver and the argument to the types it
 * expects, so a wrong type fails with ClassCastException. The branches handle these jobs:
 * forwarding a throwable, turning a key event into committed text or a key-binding action,
 * launching a coroutine when a lookup succeeds, and registering a callback. They also copy a
 * definitions object into a builder with timeout overrides, and convert or format values. Branches
 * without their own return fall through to return Unit.
 */
package app.ui3

import account.presentation.AccountViewModel
import account.presentation.InitialSetupState
import account.presentation.LoadingState
import account.presentation.LoginContinuation
import account.presentation.RequestCodeState
import account.presentation.ValidSessionState
import alerts.AlertsViewModel
import alerts.RemoveTimedAlert
import alerts.SetAllDayAlert
import alerts.SetTimedAlert
import alerts.ToggleAllDayAlert
import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.CustomerInfo
import errors.reportThrowable
import events.TaskEvent
import app.ai.suggestions.ImagePrompt
import app.ai.suggestions.TextBlock
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.screens.OnboardingSetupRoutine
import app.ui.screens.OnboardingViewModel
import org.joda.time.LocalTime
import premium.PremiumPlanViewModel
import app.paywall2.PremiumState
import app.paywall2.PremiumUiEvent
import app.paywall2.SavePlacementCoroutine
import app.paywall2.ShowErrorEvent
import timeutils.toFractionalHours

/**
 * Holds one functionIndex per instance, so a single class can stand for many bound callables while
 * still being usable as a plain one-argument Kotlin function.
 */
class SwitchDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  /**
   * Cases 4, 13, 14, 26, 27, 28 and the else branch return their own result; cases 3, 15 and 16
   * end without a return and reach the trailing return Unit.
   */
  override operator fun invoke(p1: Any?): Any? {
    when (functionIndex) {
      // Kind 2 (the energy monitor's switch) is moved as it stood into EnergyMonitorSwitchCallback.kt.
      3 -> {
        val e = p1 as Throwable
        (receiver as Ea.n0_2).k(e)
      }
      4 -> {
        val event = (p1 as F0.b_2).a
        val receiver = receiver as I.y0_2
        var composeComposingText: e1.a_2? = null
        // Only key-down events carrying a non-control code point can produce text; key-up events,
        // control characters and lone dead keys leave composeComposingText null and go to the
        // key-binding path below.
        if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
          val deadKeyState = receiver.i
          val charCode = event.unicodeChar
          val combinedChar = when {
            // The high bit marks a dead key; it is combined with the next typed character.
            (0x80000000.toInt() and charCode) != 0 -> {
              // The masked code point is stored and nothing is emitted for this key, so a dead key
              // on its own never produces text.
              deadKeyState.a = charCode and 0x7FFFFFFF
              null
            }
            deadKeyState.a != null -> {
              val dead = deadKeyState.a!!
              deadKeyState.a = null
              // getDeadChar returns 0 when the pair has no combined form; the accent is then
              // dropped and only the plain character is emitted.
              val combined = KeyCharacterMap.getDeadChar(dead, charCode)
              if (combined != 0) {
                combined
              } else {
                charCode
              }
            }
            else -> charCode
          }
          if (combinedChar != null) {
            // appendCodePoint encodes characters above the Basic Multilingual Plane as a surrogate
            // pair, so the string may hold two chars.
            composeComposingText = e1.a_2(StringBuilder().appendCodePoint(combinedChar).toString(), 1)
          }
        }
        val imeState = receiver.f
        val imeComposing = receiver.d
        if (composeComposingText != null) {
          // Composed text is committed only while receiver.d is true; otherwise the event ends at
          // the final return false without being consumed.
          if (imeComposing) {
            receiver.a(listOf(composeComposingText))
            imeState.a = null
            return true
          }
        } else {
          if (Rb.i_2.J(F0.c_2.D(event), 2)) {
            // No matching binding means the event is not handled.
            val keyBinding = receiver.j.a(event) ?: return false
            if (keyBinding.m && !imeComposing) {
              return false
            }
            // Starts as true, so the event counts as consumed unless the KeyFunc invocation sets
            // it to false.
            val result = Ref.BooleanRef()
            result.element = true
            val invokable = KeyFunc(keyBinding, receiver, result, 7)
            val initialState = receiver.a.d()
            val currentViewport = receiver.c
            val currentState = receiver.g
            val state = T.Q_2(currentViewport, currentState, initialState, imeState)
            val oldViewportState = state.g
            invokable.invoke(state)
            // The updated value is pushed through receiver.k only when one of the two compared
            // parts changed, so key actions that leave both unchanged trigger no callback.
            if (!Y0.K_2.b(state.f, currentViewport.b) || oldViewportState != currentViewport.a) {
              val updatedViewport = e1.w_2.a(currentViewport, oldViewportState, state.f, 4)
              receiver.k.invoke(updatedViewport)
            }
            val currentEditor = receiver.h
            if (currentEditor != null) {
              currentEditor.f = true
            }
            return result.element
          }
        }
        return false
      }
      // Kind 12 (the account's e-mail sign-in) is moved as it stood into AccountLoginCallback.kt.
      13 -> {
        return (receiver as M9.o_2).N(p1 as X9.e_2)
      }
      14 -> {
        return (receiver as M9.o_2).O(p1 as X9.e_2)
      }
      15 -> {
        val offset = (p1 as v0.b_2).a
        val coordinator = receiver as O.f_2
        val acquired = N0.f_2.i(coordinator, P.h.a) as P.g_2?
        if (acquired != null) {
          val adapter = O.d_2(coordinator, offset)
          coordinator.coroutineScope.launch(block = O.e_2(coordinator, acquired, adapter, null))
        }
      }
      16 -> {
        val callback = p1 as Function1<*, *>
        (receiver as K.a_2).b.a(callback)
      }
      // Kind 19 (the premium restore's result) is moved as it stood into PremiumRestoreCallback.kt.
      26 -> {
        val config = p1 as V7.W_2?
        val settings = (receiver as T7.f_2).q
        val definitions = T7.f_2.v.value as kb.t_2
        // Every field of definitions is copied first, then field a is replaced with a fresh
        // d6.j_2(), and only then may settings.a modify the builder. This order lets the config
        // timeouts applied next override whatever settings.a set for w, x and y.
        val httpDefaultsBuilder = kb.s_2()
        httpDefaultsBuilder.a = definitions.m
        httpDefaultsBuilder.b = definitions.n
        httpDefaultsBuilder.c.addAll(definitions.o)
        httpDefaultsBuilder.d.addAll(definitions.p)
        httpDefaultsBuilder.e = definitions.q
        httpDefaultsBuilder.f = definitions.r
        httpDefaultsBuilder.g = definitions.s
        httpDefaultsBuilder.h = definitions.t
        httpDefaultsBuilder.i = definitions.u
        httpDefaultsBuilder.j = definitions.v
        httpDefaultsBuilder.k = definitions.w
        httpDefaultsBuilder.l = definitions.x
        httpDefaultsBuilder.m = definitions.y
        httpDefaultsBuilder.n = definitions.z
        httpDefaultsBuilder.o = definitions.A
        httpDefaultsBuilder.p = definitions.B
        httpDefaultsBuilder.q = definitions.C
        httpDefaultsBuilder.r = definitions.D
        httpDefaultsBuilder.s = definitions.E
        httpDefaultsBuilder.t = definitions.F
        httpDefaultsBuilder.u = definitions.G
        httpDefaultsBuilder.v = definitions.H
        httpDefaultsBuilder.w = definitions.I
        httpDefaultsBuilder.x = definitions.J
        httpDefaultsBuilder.y = definitions.K
        httpDefaultsBuilder.z = definitions.L
        httpDefaultsBuilder.A = definitions.M
        httpDefaultsBuilder.a = d6.j_2()
        settings.a.invoke(httpDefaultsBuilder)
        // Long.MAX_VALUE stands for an infinite timeout, which is passed on as 0.
        config?.b?.let {
          val longValue = it.toLong()
          httpDefaultsBuilder.w = lb.b_2.b(if (longValue == Long.MAX_VALUE) 0L else longValue,
              TimeUnit.MILLISECONDS)
        }
        // config.c sets both x and y, while w comes only from config.b. For example, c = 5000
        // gives 5000 ms for each. A null config or null field leaves the builder's value
        // unchanged.
        config?.c?.let {
          val longValue = it.toLong()
          val timeout = if (longValue == Long.MAX_VALUE) 0L else longValue
          httpDefaultsBuilder.x = lb.b_2.b(timeout, TimeUnit.MILLISECONDS)
          httpDefaultsBuilder.y = lb.b_2.b(timeout, TimeUnit.MILLISECONDS)
        }
        return kb.t_2(httpDefaultsBuilder)
      }
      // Conversion functions
      27 -> return (receiver as Ta.s_2).a(p1) as Sa.a_2
      28 -> {
        val formatter = receiver as Ta.m_2
        val enum = formatter.a
        // The value is offset by enum.b before indexing; for example, with enum.b = 1 a value of 3
        // reads element 2.
        val value = (enum.a.a(p1) as Number).toInt()
        // An out-of-range index or a null element returns a descriptive message string instead of
        // throwing.
        return formatter.b.getOrNull(value - enum.b) as String? ?:
            "The value ${value} of ${enum.d} does not have a corresponding string representation"
      }
      else -> return (receiver as Ta.s_2).m.get(p1)
    }
    return Unit
  }
}
