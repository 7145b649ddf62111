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
     * Selects which body invoke runs: 0 to 6 each pick a body, and any other value falls through
     * to the else branch. The five slots hold different things per case, so a slot can only be
     * read as the type its case casts it to.
     */
    @JvmField
    val caseIndex: Int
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
        // This constructor always pairs with case 2. The title goes into firstArg and the section
        // state into secondArg, matching the casts in that branch.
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
        // Case 6 reads context from secondArg and scope from thirdArg. That order differs from the
        // case 2 constructor even though the parameter lists look alike.
        this.caseIndex = 6
        this.secondArg = context
        this.firstArg = title
        this.thirdArg = scope
        this.fourthArg = model
        this.fifthArg = snackbarHostState
    }

    /**
     * Generic form: the caller chooses caseIndex and must put values in the slots in the order
     * that case's casts expect. A mismatch shows up only as a ClassCastException inside invoke.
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
        // Note the crossed slots: endSelection goes to thirdArg and onStartChange to fourthArg.
        // Case 0 reads them back in exactly this arrangement.
        this.caseIndex = 0
        this.firstArg = title
        this.secondArg = startSelection
        this.fourthArg = onStartChange
        this.thirdArg = endSelection
        this.fifthArg = onEndChange
    }

    /**
     * Every branch casts changedValue to Number. A null or non-numeric third argument throws
     * before anything is drawn.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val columnScope = scope as z.y_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                // Skip check: when neither flag bit in 0x11 reports a change (the masked value is
                // exactly 16) and the composer allows skipping, the previous output is kept and
                // X() is called instead of recomposing.
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    val modifier = p0.r_2.b
                    val colorSchemeLocal = z0_2.a
                    val composerImpl = composer as d0.s_2
                    val background = androidx.compose.foundation.a_2.c(
                        modifier,
                        (composerImpl.j(colorSchemeLocal) as x0_2).n,
                        M_2.a
                    )
                    // The same 32f is used both as the sheet's inner padding and as the top
                    // padding of the selector row below, so changing it moves both.
                    val sheetPadding = 32f
                    val sheetModifier = z.f_2.n(androidx.compose.foundation.layout.a_2.l(background, sheetPadding))
                    val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p0.a_2.d(composer, sheetModifier)
                    val nodeFactory = N0.j_2.b
                    // Start the layout node. When S is true (first composition) a new node is
                    // created from nodeFactory; otherwise the existing node is reused. Every node
                    // opened this way must be closed by a q(true) later.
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
                    // The key hash is written only on first insertion or when the stored value
                    // differs, which avoids a redundant slot write on each recomposition.
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    d0.b_2.C(composer, setModifier, materialized)
                    val titleModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        16f
                    )
                    // The title resource takes firstArg as its single format argument, so firstArg
                    // must be a non-null String here.
                    val title = q3.t_2.E(2131820813, arrayOf<Any?>(this.firstArg as String), composer)
                    val typographyLocal = f6_2.a
                    val titleStyle = (composerImpl.j(typographyLocal) as e6_2).k
                    F5_2.d(
                        title, titleModifier, (composerImpl.j(colorSchemeLocal) as x0_2).s, 0L, null, null, null, 0L,
                        null, k1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040
                    )
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, sheetPadding, 1),
                        1.0f
                    )
                    val centerVertically = p0.d_2.w
                    val rowPolicy = t0_2.a(z.l_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = p0.a_2.d(composer, rowModifier)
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
                    val rowScope = w0_2.a
                    val startModifier = rowScope.b(modifier, 1.0f, true)
                    // Remember group: the wrapper is rebuilt only when onStartChange changes
                    // identity or nothing has been stored yet (the empty sentinel). This keeps the
                    // same callback instance across recompositions. The group is closed by
                    // q(false) below.
                    composerImpl.e0(-184121782)
                    val onStartChange = this.fourthArg as Function3<*, *, *, *>
                    val startChanged = composerImpl.f(onStartChange)
                    var startCallback = composerImpl.P()
                    val empty = d0.m_2.a
                    if (startChanged || startCallback === empty) {
                        // The trailing 0 and 1 given to ForwardingCallback tell the start and end
                        // wrappers apart. Swapping them would route a selection to the wrong
                        // handler.
                        startCallback = ForwardingCallback(onStartChange, 0)
                        composerImpl.p0(startCallback)
                    }
                    val onStartSelected = startCallback as Function1<*, *>
                    composerImpl.q(false)
                    Selectors.selector(startModifier, null, null, this.secondArg as U8.l_2, onStartSelected, composer, 0)
                    val spacing = 6f
                    z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    v2_2.a(
                        l9.a_2.D(2131231006, composer, 0), null, iconModifier,
                        (composerImpl.j(colorSchemeLocal) as x0_2).s, composer, 432, 0
                    )
                    z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    val endModifier = rowScope.b(modifier, 1.0f, true)
                    composerImpl.e0(-184094584)
                    val onEndChange = this.fifthArg as Function3<*, *, *, *>
                    val endChanged = composerImpl.f(onEndChange)
                    var endCallback = composerImpl.P()
                    if (endChanged || endCallback === empty) {
                        endCallback = ForwardingCallback(onEndChange, 1)
                        composerImpl.p0(endCallback)
                    }
                    val onEndSelected = endCallback as Function1<*, *>
                    composerImpl.q(false)
                    Selectors.selector(endModifier, null, null, this.thirdArg as U8.l_2, onEndSelected, composer, 0)
                    // The two q(true) calls close the row node and then the column node, in
                    // reverse order of opening.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    val label = q3.t_2.F(composer, 2131820611)
                    val colorSchemeLocal = z0_2.a
                    val composerImpl = composer as d0.s_2
                    val containerColor = (composerImpl.j(colorSchemeLocal) as x0_2).a
                    val contentColor = ThemeColors.buttonContentColor(composer)
                    composerImpl.e0(-1720048459)
                    // Both inputs are always evaluated, because "or" does not short-circuit. Each
                    // f() call must run on every pass to keep the slot table aligned.
                    val inputsChanged = composerImpl.f(this.firstArg as Function1<*, *>) or
                        composerImpl.f(this.secondArg as Function0<*>)
                    var onClick = composerImpl.P()
                    if (inputsChanged || onClick === d0.m_2.a) {
                        val fourthState = this.fourthArg as e0_2
                        val fifthState = this.fifthArg as e0_2
                        val thirdState = this.thirdArg as e0_2
                        val onConfirm = this.firstArg as Function1<*, *>
                        val onDismiss = this.secondArg as Function0<*>
                        // The action is rebuilt only when the confirm or dismiss callback changes.
                        // The three state holders are captured as they stand at creation and are
                        // not compared.
                        onClick = ConfirmClickAction(thirdState, fourthState, fifthState, onConfirm, onDismiss)
                        composerImpl.p0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.q(false)
                    AppButtons.filledButton(null, false, label, containerColor, contentColor, onClickAction, composerImpl, 0, 3)
                }
                return Unit
            }
            2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    val visible = (this.secondArg as SectionState).isVisible
                    // The enter and exit transitions are created on every recomposition. The 3
                    // passed to each is a flags argument and is not a duration.
                    val enter = N_2.d(null, 3)
                    val exit = N_2.e(null, 3)
                    val coroutineScope = this.fourthArg as C_2
                    val snackbarHostState = this.fifthArg as b5_2
                    val context = this.thirdArg as Context
                    val title = this.firstArg as String
                    androidx.compose.animation.b_2.d(
                        visible, null, enter, exit, null,
                        l0.d_2.e(
                            -1411381136,
                            SectionContentLambda(context, title, coroutineScope, snackbarHostState, 0),
                            composer
                        ),
                        composer, 200064, 18
                    )
                }
                return Unit
            }
            4 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    val onFifthAction = this.fifthArg as Function0<*>
                    MenuContent.itemMenu(
                        this.firstArg as String,
                        this.secondArg as Function0<*>,
                        this.thirdArg as Function0<*>,
                        this.fourthArg as Function0<*>,
                        onFifthAction, composer, 0
                    )
                }
                return Unit
            }
            6 -> {
                val padding = scope as k0_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as d0.s_2).f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as d0.s_2).E()
                ) {
                    (composer as d0.s_2).X()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(fill, padding)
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
                    // The outer column fills the padded area, and the list inside it gets a
                    // further 16f of padding on all sides plus 24f of extra bottom content padding
                    // (the mask 7 leaves only bottom set).
                    val listModifier = androidx.compose.foundation.layout.a_2.l(fill, 16f)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 24f, 7)
                    composerImpl.e0(1045457260)
                    val context = this.secondArg as Context
                    val contextChanged = composerImpl.h(context)
                    val title = this.firstArg as String
                    // The four change checks are chained with non-short-circuit "or", so all four
                    // inputs are recorded on every pass. A change to any one of them rebuilds the
                    // list content lambda.
                    val titleChanged = contextChanged or composerImpl.f(title)
                    val coroutineScope = this.thirdArg as C_2
                    val scopeChanged = titleChanged or composerImpl.h(coroutineScope)
                    val model = this.fourthArg as SettingsListModel
                    val inputsChanged = scopeChanged or composerImpl.f(model)
                    var content = composerImpl.P()
                    if (inputsChanged || content === d0.m_2.a) {
                        // The snackbar host is not among the compared inputs. If only it changes,
                        // the remembered content keeps the old one.
                        val snackbarHostState = this.fifthArg as b5_2
                        content = ListContentLambda(model, context, title, coroutineScope, snackbarHostState, 3)
                        composerImpl.p0(content)
                    }
                    val listContent = content as Function1<*, *>
                    composerImpl.q(false)
                    F0.c_2.h(listModifier, null, contentPadding, false, null, null, null, false, null, listContent, composer, 390, 506)
                    composerImpl.q(true)
                }
                return Unit
            }
            // The default kind (an expandable section) is moved as it stood into ComposableSlotLambdaSectionKind.kt.
            else -> throw IllegalStateException()
        }
    }
}
