/*
 * Holds five captured values plus a case number, so one Function3 type can stand for several
 * composable lambdas. Each typed constructor fixes the case number and puts its arguments into the
 * generic slots in its own order. The general constructor takes the case number from the caller.
 * invoke branches on caseIndex. No field changes after construction.
 */
package app.ui2

import actions.ConfirmClickAction
import adapters.UnaryFunctionAdapter
import advanced.AdvancedSettingsUiState
import advanced.AdvancedSettingsViewModel
import alerts.AlertSheetState
import buttons.AppButtons
import components.Permissions
import components.Selectors
import lists.ListContentLambda
import menus.MenuContent
import notifications.NotificationsSettingsUiState
import notifications.NotificationsSettingsViewModel
import references.NullaryReference
import references.UnaryReference
import screens.SettingsContent
import sections.SectionContentLambda
import sections.SectionState
import settings.SettingsListModel
import theme.ThemeColors

import Ea.C_2

import V.F5_2
import V.b5_2
import V.e6_2
import V.f6_2
import V.j4_2
import V.v2_2
import V.x0_2
import V.z0_2

import Z7.D_2

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import d0.a0_2
import d0.a1_2
import d0.e0_2

import q.N_2

import w0.M_2

import z.k0_2
import z.t0_2
import z.w0_2

// Several composable lambda bodies merged into one class; caseIndex selects the body that runs.
class ComposableSlotLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by every constructor: the typed ones use 2, 6 and 0, and the general one copies whatever
     * number it is given.
     */
    @JvmField
    val caseIndex: Int
    /**
     * What each slot holds depends on caseIndex. For example, thirdArg holds the Context for case
     * 2 but the scope for case 6, so a case body must read the slots in the layout its constructor
     * used.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?
    @JvmField
    val firstArg: Any?
    @JvmField
    val fourthArg: Any?
    @JvmField
    val fifthArg: Any?

    constructor(
        sectionState: SectionState?,
        context: Context?,
        title: String?,
        scope: C_2?,
        snackbarHostState: b5_2?,
    ) {
        this.caseIndex = 2
        this.secondArg = sectionState
        this.thirdArg = context
        this.firstArg = title
        this.fourthArg = scope
        this.fifthArg = snackbarHostState
    }

    constructor(
        context: Context?,
        title: String?,
        scope: C_2?,
        model: SettingsListModel?,
        snackbarHostState: b5_2?,
    ) {
        this.caseIndex = 6
        this.secondArg = context
        this.firstArg = title
        this.thirdArg = scope
        this.fourthArg = model
        this.fifthArg = snackbarHostState
    }

    /**
     * Stores the arguments in plain order, so a caller picking a caseIndex must pass values in the
     * slot layout that case's body reads.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
        this.fifthArg = fifth
    }

    constructor(
        title: String?,
        startSelection: U8.l_2?,
        onStartChange: Function3<*, *, *, *>?,
        endSelection: U8.l_2?,
        onEndChange: Function3<*, *, *, *>?,
    ) {
        // The order is crossed here. The start pair lands in secondArg and fourthArg, and the end
        // pair lands in thirdArg and fifthArg.
        this.caseIndex = 0
        this.firstArg = title
        this.secondArg = startSelection
        this.fourthArg = onStartChange
        this.thirdArg = endSelection
        this.fifthArg = onEndChange
    }

    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // A caseIndex with no matching branch ends in IllegalStateException instead of returning a
        // value.
        when (this.caseIndex) {
            // Kinds 0, 1, 2, 4 and 6 are moved as they stood into ComposableSlotLambdaSectionKind.kt.
            // The default kind (an expandable section) is moved as it stood into ComposableSlotLambdaSectionKind.kt.
            else -> throw IllegalStateException()
        }
    }
}
