package app.ui2

import adapters.UnaryFunctionAdapter
import advanced.AdvancedSettingsUiState
import advanced.AdvancedSettingsViewModel
import android.os.Build
import screens.SettingsContent
import V.b5_2
import V.j4_2
import z.k0_2
import V.a
import V.s
import V.v2_2
import V.x0_2
import V.z0_2
import Z7.D_2
import androidx.compose.foundation.layout.LayoutWeightElement
import d0.*
import d0.a0_2
import d0.a1_2
import d0.e0_2
import z.t0_2
import alerts.AlertSheetState
import components.Permissions
import notifications.NotificationsSettingsUiState
import notifications.NotificationsSettingsViewModel
import references.NullaryReference
import references.UnaryReference

/**
 * The default kind of the R8 group app/ui2/ComposableSlotLambda.kt, moved as it stands: a collapsible section (a
 * clickable header row with its slot content and a turning arrow, the body shown animated below while the flag is
 * set; the header's click is [ToggleCallback]). No file of the tree builds it. The group's kinds 0 to 6 stay out:
 * the settings pages' pieces over names no file holds (see the README), but kinds 3 and 5, the notifications and the
 * advanced settings pages, moved here as they stood (the settings' NotificationsPane and AdvancedPane show them).
 */
class ComposableSlotLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (this.caseIndex) {
            0, 1, 2, 4, 6 -> throw IllegalStateException("ComposableSlotLambda kind $caseIndex is not built")
            3 -> {
                val padding = scope as k0_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                // If the caller's changed bits (mask 6) do not already describe padding, they are
                // derived from whether padding changed (4) or not (2). The body is skipped only
                // when the combined bits under 0x13 equal 18 and the composer allows skipping.
                if (((if ((changed and 6) == 0) changed or (if ((composer as d0.s_2).f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as d0.s_2).E()
                ) {
                    (composer as d0.s_2).X()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c,
                        padding
                    )
                    val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                    val composerImpl = composer as d0.s_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p0.a_2.d(composer, paddedModifier)
                    val nodeFactory = N0.j_2.b
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, columnPolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setKeyHash = N0.j_2.j
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    // fifthArg must be a state holder whose value is a
                    // NotificationsSettingsUiState. Any other value type fails the cast.
                    val uiStateHolder: a1_2 = this.fifthArg as e0_2
                    val uiState = uiStateHolder.value as NotificationsSettingsUiState
                    composerImpl.e0(1007192530)
                    // In the Loading state nothing is drawn, but the group opened just above is
                    // still closed by the q(false) that follows the when.
                    when (uiState) {
                        is NotificationsSettingsUiState.Loading -> {}
                        is NotificationsSettingsUiState.Alerts -> {
                            val alerts = uiStateHolder.value as NotificationsSettingsUiState.Alerts
                            val notificationsGranted = Permissions.isNotificationPermissionGranted(composer)
                            val exactAlarmsGranted = Permissions.isExactAlarmPermissionGranted(composer)
                            composerImpl.e0(1007215501)
                            val viewModel = this.fourthArg as NotificationsSettingsViewModel
                            // Each method reference below sits in its own remember group keyed on
                            // viewModel identity (via h). A new view model instance rebuilds all
                            // six references together.
                            val addOffsetChanged = composerImpl.h(viewModel)
                            var addOffset = composerImpl.P()
                            val empty = d0.m_2.a
                            if (addOffsetChanged || addOffset === empty) {
                                // The string pair names the target method and its JVM signature.
                                // It must match a real method on NotificationsSettingsViewModel,
                                // or reflection-based equality and naming for the reference will
                                // be wrong.
                                addOffset = UnaryReference(
                                    1, viewModel, NotificationsSettingsViewModel::class.java, "addOffsetAlert",
                                    "addOffsetAlert(I)V", 0, 5
                                )
                                composerImpl.p0(addOffset)
                            }
                            composerImpl.q(false)
                            val onAddOffsetAlert = addOffset as Function1<*, *>
                            composerImpl.e0(1007217611)
                            val addTimeChanged = composerImpl.h(viewModel)
                            var addTime = composerImpl.P()
                            if (addTimeChanged || addTime === empty) {
                                addTime = UnaryReference(
                                    1, viewModel, NotificationsSettingsViewModel::class.java, "addTimeAlert",
                                    "addTimeAlert(Lorg/joda/time/LocalTime;)V", 0, 6
                                )
                                composerImpl.p0(addTime)
                            }
                            composerImpl.q(false)
                            val onAddTimeAlert = addTime as Function1<*, *>
                            composerImpl.e0(1007219791)
                            val startChanged = composerImpl.h(viewModel)
                            var updateStart = composerImpl.P()
                            if (startChanged || updateStart === empty) {
                                updateStart = NullaryReference(
                                    0, viewModel, NotificationsSettingsViewModel::class.java, "updateStartAlert",
                                    "updateStartAlert()V", 0, 2
                                )
                                composerImpl.p0(updateStart)
                            }
                            composerImpl.q(false)
                            val onUpdateStartAlert = updateStart as Function0<*>
                            composerImpl.e0(1007222029)
                            val endChanged = composerImpl.h(viewModel)
                            var updateEnd = composerImpl.P()
                            if (endChanged || updateEnd === empty) {
                                updateEnd = NullaryReference(
                                    0, viewModel, NotificationsSettingsViewModel::class.java, "updateEndAlert",
                                    "updateEndAlert()V", 0, 3
                                )
                                composerImpl.p0(updateEnd)
                            }
                            composerImpl.q(false)
                            val onUpdateEndAlert = updateEnd as Function0<*>
                            composerImpl.e0(1007224336)
                            val removeOffsetChanged = composerImpl.h(viewModel)
                            var removeOffset = composerImpl.P()
                            if (removeOffsetChanged || removeOffset === empty) {
                                removeOffset = UnaryReference(
                                    1, viewModel, NotificationsSettingsViewModel::class.java, "removeOffsetAlert",
                                    "removeOffsetAlert(I)V", 0, 7
                                )
                                composerImpl.p0(removeOffset)
                            }
                            composerImpl.q(false)
                            val onRemoveOffsetAlert = removeOffset as Function1<*, *>
                            composerImpl.e0(1007226638)
                            val removeTimeChanged = composerImpl.h(viewModel)
                            var removeTime = composerImpl.P()
                            if (removeTimeChanged || removeTime === empty) {
                                removeTime = UnaryReference(
                                    1, viewModel, NotificationsSettingsViewModel::class.java, "removeTimeAlert",
                                    "removeTimeAlert(Lorg/joda/time/LocalTime;)V", 0, 8
                                )
                                composerImpl.p0(removeTime)
                            }
                            composerImpl.q(false)
                            val onRemoveTimeAlert = removeTime as Function1<*, *>
                            val alertSheetState = this.thirdArg as AlertSheetState
                            // The parameter order here must match notificationsSettings exactly.
                            // firstArg is the snackbar host and secondArg is a plain callback.
                            SettingsContent.notificationsSettings(
                                alerts, this.firstArg as b5_2, notificationsGranted, exactAlarmsGranted,
                                this.secondArg as Function0<*>, alertSheetState, onAddOffsetAlert, onAddTimeAlert,
                                onUpdateStartAlert, onUpdateEndAlert, onRemoveOffsetAlert, onRemoveTimeAlert,
                                composer, 48, 0
                            )
                        }
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return Unit
            }
            5 -> {
                val padding = scope as k0_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                // The same changed-bit derivation for padding is used in case 3.
                if (((if ((changed and 6) == 0) changed or (if ((composer as d0.s_2).f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as d0.s_2).E()
                ) {
                    (composer as d0.s_2).X()
                } else {
                    val modifier = p0.r_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c,
                        padding
                    )
                    val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                    val composerImpl = composer as d0.s_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p0.a_2.d(composer, paddedModifier)
                    val nodeFactory = N0.j_2.b
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composer, N0.j_2.g, columnPolicy)
                    d0.b_2.C(composer, N0.j_2.f, localMap)
                    val setKeyHash = N0.j_2.j
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, N0.j_2.d, materialized)
                    val uiStateHolder: a1_2 = this.fifthArg as e0_2
                    val uiState = uiStateHolder.value as AdvancedSettingsUiState
                    composerImpl.e0(685703470)
                    when (uiState) {
                        is AdvancedSettingsUiState.Loading -> {}
                        is AdvancedSettingsUiState.Data -> {
                            // This group wraps only the optional progress bar, so it is closed
                            // whether or not isLoading is true and the slot layout stays the same
                            // in both paths.
                            composerImpl.e0(685708737)
                            val loadingState = uiStateHolder.value as AdvancedSettingsUiState.Data
                            // The progress indicator is drawn above the settings only while data
                            // is still loading. The content itself is always shown in the Data
                            // state.
                            if (loadingState.isLoading) {
                                val progressModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                                val colorSchemeLocal = z0_2.a
                                j4_2.c(
                                    progressModifier,
                                    ((composer as d0.s_2).j(colorSchemeLocal) as x0_2).a,
                                    0L, 0, 0.0f, composer, 6
                                )
                            }
                            composerImpl.q(false)
                            val data = uiStateHolder.value as AdvancedSettingsUiState.Data
                            // API 33 is the Android 13 level. The flag is computed on every
                            // recomposition and is not remembered.
                            val isAndroid13OrNewer = Build.VERSION.SDK_INT >= 33
                            composerImpl.e0(685728479)
                            val viewModel = this.firstArg as AdvancedSettingsViewModel
                            val viewModelChanged = composerImpl.h(viewModel)
                            var updateFirstDay = composerImpl.P()
                            if (viewModelChanged || updateFirstDay === d0.m_2.a) {
                                // The signature string names a WeekDay parameter. It must stay in
                                // step with the view model method if that method is renamed or
                                // retyped.
                                updateFirstDay = UnaryFunctionAdapter(
                                    1, viewModel, AdvancedSettingsViewModel::class.java, "updateFirstDayOfWeek",
                                    "updateFirstDayOfWeek(Lcom/obvanex/core/domain/model/WeekDay;)V", 0, 6
                                )
                                composerImpl.p0(updateFirstDay)
                            }
                            composerImpl.q(false)
                            val onFirstDayOfWeekChange = updateFirstDay as Function1<*, *>
                            SettingsContent.advancedSettings(
                                data, this.secondArg as b5_2, isAndroid13OrNewer, this.thirdArg as e0_2,
                                this.fourthArg as e0_2, onFirstDayOfWeekChange, composer, 28080
                            )
                        }
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                // Fallback body for any caseIndex outside 0 to 6: a collapsible section. The
                // header row holds weighted slot content and an arrow, and the animated body sits
                // below it.
                val columnScope = scope as z.y_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    val modifier = p0.r_2.b
                    val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                    val composerImpl = composer as d0.s_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p0.a_2.d(composer, modifier)
                    val nodeFactory = N0.j_2.b
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    val setMeasurePolicy = N0.j_2.g
                    d0.b_2.C(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = N0.j_2.f
                    d0.b_2.C(composer, setLocalMap, localMap)
                    val setKeyHash = N0.j_2.j
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    d0.b_2.C(composer, setModifier, materialized)
                    val columnScopeInstance = z.z_2.a
                    val centerVertically = p0.d_2.w
                    composerImpl.e0(-1361321102)
                    val onToggle = this.firstArg as Function1<*, *>
                    val toggleChanged = composerImpl.f(onToggle)
                    var toggle = composerImpl.P()
                    val expandedState = this.secondArg as e0_2
                    if (toggleChanged || toggle === d0.m_2.a) {
                        // The toggle captures expandedState but is remembered only on onToggle.
                        // Passing a different expandedState holder with the same onToggle keeps
                        // the old capture.
                        toggle = ToggleCallback(onToggle, expandedState, 5)
                        composerImpl.p0(toggle)
                    }
                    val onHeaderClick = toggle as Function0<*>
                    composerImpl.q(false)
                    val headerModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.g(modifier, false, null, onHeaderClick, 15),
                        16f
                    )
                    val rowPolicy = t0_2.a(z.l_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = p0.a_2.d(composer, headerModifier)
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composer, setMeasurePolicy, rowPolicy)
                    d0.b_2.C(composer, setLocalMap, rowLocalMap)
                    if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                        j.c_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, setModifier, rowMaterialized)
                    // The weight literal is 1.0f, so this guard never fires. It only matters if
                    // the weight is changed to a non-positive value.
                    if (!(1.0f > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight is clamped to at most Float.MAX_VALUE. With fill true, the header
                    // box takes all the row space the arrow does not use.
                    val weight = Z6.e_2.w(1.0f, Float.MAX_VALUE)
                    val element = LayoutWeightElement(weight, true)
                    val boxPolicy = z.p_2.d(p0.d_2.m, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.l()
                    val boxMaterialized = p0.a_2.d(composer, element)
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composer, setMeasurePolicy, boxPolicy)
                    d0.b_2.C(composer, setLocalMap, boxLocalMap)
                    if (composerImpl.S || composerImpl.P() != boxKeyHash) {
                        j.c_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    d0.b_2.C(composer, setModifier, boxMaterialized)
                    (this.thirdArg as l0.c_2).invoke(composer, 0)
                    // Closes the weighted box node. The next q(true) after the arrow closes the
                    // header row.
                    composerImpl.q(true)
                    // fourthArg must hold a numeric state. Its value is used as the arrow's
                    // rotation, so an animated angle can turn the arrow between the expanded and
                    // collapsed states.
                    val arrowModifier = D_2.b0(modifier, ((this.fourthArg as a1_2).value as Number).toFloat())
                    val arrowPainter = l9.a_2.D(2131232287, composer, 0)
                    // The content description follows expandedState and not the rotation value, so
                    // the two can briefly disagree while the rotation animates.
                    val description = if ((expandedState.value as Boolean)) "Collapse" else "Expand"
                    val colorSchemeLocal = z0_2.a
                    v2_2.a(
                        arrowPainter, description, arrowModifier,
                        ((composer as d0.s_2).j(colorSchemeLocal) as x0_2).s, composer, 0, 0
                    )
                    composerImpl.q(true)
                    val expanded = expandedState.value as Boolean
                    val expandedContent = this.fifthArg as l0.c_2
                    // The expanded body is shown through animated visibility in the column scope.
                    // fifthArg supplies the content, wrapped with the index 1.
                    androidx.compose.animation.b_2.c(
                        columnScopeInstance, expanded, null, null, null, null,
                        l0.d_2.e(1569107227, a0_2(expandedContent, 1), composer),
                        composer, 1572870, 30
                    )
                    // Closes the outer column node opened at the start of this branch.
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
