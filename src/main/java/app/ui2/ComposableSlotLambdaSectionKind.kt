/*
 * Renders one of several composable bodies, chosen by caseIndex, from five untyped slots that each
 * case casts to its own types. The secondary constructors only reorder their parameters into those
 * slots, so the slot a value lands in decides how invoke reads it. Each case first decodes the
 * changed bits and may call only X(); otherwise it emits layout nodes through one repeated
 * sequence and passes callbacks to content functions. Where a callback is guarded by P(), it is
 * rebuilt only when an input check reports true or P() gives the d0.m_2.a marker. Every i0() is
 * closed by a later q(true), and every e0(key) by a q(false), nested as shown.
 */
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
import V.k
import V.n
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
import actions.ConfirmClickAction
import buttons.AppButtons
import components.Selectors
import lists.ListContentLambda
import menus.MenuContent
import sections.SectionContentLambda
import sections.SectionState
import settings.SettingsListModel
import theme.ThemeColors
import Ea.C_2
import V.F5_2
import V.e6_2
import V.f6_2
import android.content.Context
import q.N_2
import w0.M_2
import z.w0_2

/**
 * The default kind of the R8 group app/ui2/ComposableSlotLambda.kt, moved as it stands: a collapsible section (a
 * clickable header row with its slot content and a turning arrow, the body shown animated below while the flag is
 * set; the header's click is [ToggleCallback]). No file of the tree builds it. Kinds 3 and 5, the notifications and the
 * advanced settings pages, moved here as they stood (the settings' NotificationsPane and AdvancedPane show them); so
 * did kinds 0, 1, 2, 4 and 6, settings pieces no file builds (a time-range sheet, a confirm button, an animated
 * section, an item menu, a settings list), their names written where no file held them (see the README).
 */
class ComposableSlotLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /** Kind 2's constructor, as the left-out copy of this class has it (the title first, the section state second). */
    constructor(sectionState: SectionState?, context: Context?, title: String?, scope: C_2?, snackbarHostState: b5_2?) :
        this(title, sectionState, context, scope, snackbarHostState, 2)

    /** Kind 6's constructor (the context second, the scope third). */
    constructor(context: Context?, title: String?, scope: C_2?, model: SettingsListModel?, snackbarHostState: b5_2?) :
        this(title, context, scope, model, snackbarHostState, 6)

    /** Kind 0's constructor (the end selection third, the start callback fourth). */
    constructor(title: String?, startSelection: U8.l_2?, onStartChange: Function3<*, *, *, *>?, endSelection: U8.l_2?, onEndChange: Function3<*, *, *, *>?) :
        this(title, startSelection, endSelection, onStartChange, onEndChange, 0)

    /**
     * scope is cast to z.y_2 for case 0 and the default branch, to
     * androidx.compose.foundation.lazy.a_2 for cases 1, 2 and 4, and to k0_2 for cases 3, 5 and 6.
     * composerValue is always cast to d0.n_2 and then to d0.s_2, and changedValue must be a
     * Number, read as Int. Every branch returns Unit, so a caller gets nothing back beyond what
     * the branch emits. A slot that a case reads and that holds null or another type throws at its
     * cast here, not when the object is built.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // The cases are listed in the order 0, 1, 2, 4, 6, 3, 5. Any other index, for example 7 or
        // -1, falls to the else branch, the header row with a body shown or hidden below it.
        when (this.caseIndex) {
            // firstArg is the title text, secondArg and thirdArg are the start and end selections
            // (U8.l_2), and fourthArg and fifthArg are the start and end Function3 callbacks. The
            // kind 0 constructor moves its parameters into exactly this order: its third
            // parameter, the start callback, lands in fourthArg.
            0 -> {
                val columnScope = scope as z.y_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                // Only the 0x11 bits decide the skip. changed = 16 gives 16 and 0x11 = 16, so if
                // E() also returns true, only X() runs and nothing is emitted. changed = 17 gives
                // 17 and changed = 0 gives 0; both render the full body.
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    val modifier = p0.r_2.b
                    val colorSchemeLocal = z0_2.a
                    val composerImpl = composer as d0.s_2
                    // The background colour is the n member of the x0_2 value that j(z0_2.a)
                    // returns, passed together with M_2.a. The 32f sheetPadding call below is
                    // wrapped around this background modifier, not the other way round.
                    val background = androidx.compose.foundation.a_2.c(
                        modifier,
                        (composerImpl.j(colorSchemeLocal) as x0_2).n,
                        M_2.a
                    )
                    val sheetPadding = 32f
                    val sheetModifier = z.f_2.n(androidx.compose.foundation.layout.a_2.l(background, sheetPadding))
                    val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = p0.a_2.d(composer, sheetModifier)
                    val nodeFactory = N0.j_2.b
                    // This is the node sequence repeated for every layout node in this class. It
                    // calls i0(); then k(nodeFactory) when S is true, otherwise s0(); then C(...)
                    // with the measure policy, with the local map, with the hash of T (only when S
                    // is true or P() differs from it) and finally with the materialized modifier.
                    // The hash, the local map and the materialized modifier are always taken
                    // before i0(); keep that order when adding a node.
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
                    // For example, when S is false and P() already equals keyHash, v is not
                    // called. When S is true, v runs whatever P() returns.
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    d0.b_2.C(composer, setModifier, materialized)
                    val titleModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        16f
                    )
                    // firstArg is the single entry of the argument array passed with 2131820813.
                    // The constructor accepts a null title, but this cast then throws when case 0
                    // renders.
                    val title = q3.t_2.E(2131820813, arrayOf<Any?>(this.firstArg as String), composer)
                    val typographyLocal = f6_2.a
                    val titleStyle = (composerImpl.j(typographyLocal) as e6_2).k
                    F5_2.d(
                        title, titleModifier, (composerImpl.j(colorSchemeLocal) as x0_2).s, 0L, null, null, null, 0L,
                        null, k1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040
                    )
                    // The same 32f as the sheet padding is the second value given to n here. The
                    // row, like the title, then gets e(…, 1.0f).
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
                    // This is the start-callback group. If f(onStartChange) is true, or P()
                    // returns the d0.m_2.a marker, a new ForwardingCallback with index 0 is built
                    // and passed to p0; otherwise the value from P() is used as it is. The
                    // q(false) closes this group before the selector is emitted.
                    composerImpl.e0(-184121782)
                    val onStartChange = this.fourthArg as Function3<*, *, *, *>
                    val startChanged = composerImpl.f(onStartChange)
                    var startCallback = composerImpl.P()
                    val empty = d0.m_2.a
                    if (startChanged || startCallback === empty) {
                        startCallback = ForwardingCallback(onStartChange, 0)
                        composerImpl.p0(startCallback)
                    }
                    val onStartSelected = startCallback as Function1<*, *>
                    composerImpl.q(false)
                    // The start selector receives secondArg and the end selector below receives
                    // thirdArg. If the constructor's slot order is changed, the two selections
                    // swap on screen.
                    Selectors.selector(startModifier, null, null, this.secondArg as U8.l_2, onStartSelected, composer, 0)
                    // The row holds, in order: the start selector, a 6f spacer, the 24f icon, a 6f
                    // spacer and the end selector. Both selectors get the same
                    // rowScope.b(modifier, 1.0f, true) call, so they are sized alike.
                    val spacing = 6f
                    z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    v2_2.a(
                        l9.a_2.D(2131231006, composer, 0), null, iconModifier,
                        (composerImpl.j(colorSchemeLocal) as x0_2).s, composer, 432, 0
                    )
                    z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    val endModifier = rowScope.b(modifier, 1.0f, true)
                    // The end side repeats the start group under its own e0 key. Its callback
                    // checks fifthArg and is built as ForwardingCallback with index 1 instead of
                    // 0.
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
                    // The first q(true) closes the row opened before the start selector, and the
                    // second closes the sheet column. Both run after the end selector, so that
                    // selector stays inside the row.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
            // In case 1, firstArg is the confirm Function1 and secondArg the dismiss Function0.
            // thirdArg, fourthArg and fifthArg are e0_2 states, which are passed to
            // ConfirmClickAction in the order third, fourth, fifth.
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
                    // Only the two functions are checked. The three state slots are cast only when
                    // a new action is built, so a stored action keeps the states it was built
                    // with. To make the action follow another input, add that input to this check.
                    val inputsChanged = composerImpl.f(this.firstArg as Function1<*, *>) or
                        composerImpl.f(this.secondArg as Function0<*>)
                    var onClick = composerImpl.P()
                    if (inputsChanged || onClick === d0.m_2.a) {
                        val fourthState = this.fourthArg as e0_2
                        val fifthState = this.fifthArg as e0_2
                        val thirdState = this.thirdArg as e0_2
                        val onConfirm = this.firstArg as Function1<*, *>
                        val onDismiss = this.secondArg as Function0<*>
                        onClick = ConfirmClickAction(thirdState, fourthState, fifthState, onConfirm, onDismiss)
                        composerImpl.p0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.q(false)
                    // The button gets the label, the a colour of the scheme for its container, the
                    // colour from ThemeColors.buttonContentColor and the stored click action. Both
                    // null and false are passed for its leading parameters.
                    AppButtons.filledButton(null, false, label, containerColor, contentColor, onClickAction, composerImpl, 0, 3)
                }
                return Unit
            }
            // Case 2 reads firstArg as the title, secondArg as the SectionState, thirdArg as the
            // Context, fourthArg as the C_2 scope and fifthArg as the b5_2 holder, matching the
            // kind 2 constructor.
            2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    val visible = (this.secondArg as SectionState).isVisible
                    val enter = N_2.d(null, 3)
                    val exit = N_2.e(null, 3)
                    val coroutineScope = this.fourthArg as C_2
                    val snackbarHostState = this.fifthArg as b5_2
                    val context = this.thirdArg as Context
                    val title = this.firstArg as String
                    // isVisible decides what the animated call shows, using the enter and exit
                    // values N_2.d(null, 3) and N_2.e(null, 3). Unlike the other cases, the
                    // SectionContentLambda is not guarded by P(): it is built anew on every call
                    // that renders and is wrapped by l0.d_2.e under key -1411381136.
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
            // Case 4 emits no nodes of its own. It passes firstArg as the String and the other
            // four slots as Function0 values to MenuContent.itemMenu, in slot order.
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
            // Case 6 reads firstArg as the title, secondArg as the Context, thirdArg as the C_2
            // scope, fourthArg as the SettingsListModel and fifthArg as the b5_2 holder, matching
            // the kind 6 constructor.
            6 -> {
                val padding = scope as k0_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
                // If the 6 bits of changed are clear, they are filled in with 4 when f(padding) is
                // true and with 2 otherwise; then the 0x13 bits must equal 18 for the skip. For
                // example, changed = 16 with f false gives 18, so the body may be skipped. changed
                // = 16 with f true gives 20, and 20 and 0x13 = 16, so the body renders. changed =
                // 0 gives 2 and also renders.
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
                    // The list modifier wraps the same fill element that the column uses, with
                    // 16f. The content padding is built with 24f as its fourth value and 7 as its
                    // last argument.
                    val listModifier = androidx.compose.foundation.layout.a_2.l(fill, 16f)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 24f, 7)
                    composerImpl.e0(1045457260)
                    val context = this.secondArg as Context
                    val contextChanged = composerImpl.h(context)
                    val title = this.firstArg as String
                    // The change checks chain with or, so every check runs. h is used for the
                    // Context and the scope, and f for the title and the model. A change in any
                    // one of the four rebuilds the ListContentLambda.
                    val titleChanged = contextChanged or composerImpl.f(title)
                    val coroutineScope = this.thirdArg as C_2
                    val scopeChanged = titleChanged or composerImpl.h(coroutineScope)
                    val model = this.fourthArg as SettingsListModel
                    val inputsChanged = scopeChanged or composerImpl.f(model)
                    var content = composerImpl.P()
                    // The b5_2 holder in fifthArg is not part of the check. It is read only when
                    // the content is rebuilt, so a stored content keeps the holder it was built
                    // with.
                    if (inputsChanged || content === d0.m_2.a) {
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
            // In case 3, firstArg is a b5_2, secondArg a Function0, thirdArg the AlertSheetState,
            // fourthArg the NotificationsSettingsViewModel and fifthArg the e0_2 that holds the
            // NotificationsSettingsUiState. The skip decoding is the same as in case 6.
            3 -> {
                val padding = scope as k0_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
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
                    // The holder's value is read twice: once here for the when, and again inside
                    // the Alerts branch, where it is cast to Alerts.
                    val uiStateHolder: a1_2 = this.fifthArg as e0_2
                    val uiState = uiStateHolder.value as NotificationsSettingsUiState
                    composerImpl.e0(1007192530)
                    // In the Loading state the column gets no children, but the group opened with
                    // key 1007192530 is still closed by the q(false) after the when.
                    when (uiState) {
                        is NotificationsSettingsUiState.Loading -> {}
                        is NotificationsSettingsUiState.Alerts -> {
                            val alerts = uiStateHolder.value as NotificationsSettingsUiState.Alerts
                            val notificationsGranted = Permissions.isNotificationPermissionGranted(composer)
                            val exactAlarmsGranted = Permissions.isExactAlarmPermissionGranted(composer)
                            composerImpl.e0(1007215501)
                            val viewModel = this.fourthArg as NotificationsSettingsViewModel
                            // Each of the six references is guarded only by h(viewModel). If the
                            // view model object changes, all six are rebuilt on that call. Each
                            // reference carries the method name and its JVM signature:
                            // addOffsetAlert(I)V takes an int, the time variants take a Joda
                            // LocalTime, and updateStartAlert and updateEndAlert take no argument.
                            val addOffsetChanged = composerImpl.h(viewModel)
                            var addOffset = composerImpl.P()
                            val empty = d0.m_2.a
                            if (addOffsetChanged || addOffset === empty) {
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
                            // The two permission results are computed on every call that renders
                            // Alerts and are passed as plain Booleans. The six references follow
                            // in the order add offset, add time, update start, update end, remove
                            // offset, remove time.
                            SettingsContent.notificationsSettings(
                                alerts, this.firstArg as b5_2, notificationsGranted, exactAlarmsGranted,
                                this.secondArg as Function0<*>, alertSheetState, onAddOffsetAlert, onAddTimeAlert,
                                onUpdateStartAlert, onUpdateEndAlert, onRemoveOffsetAlert, onRemoveTimeAlert,
                                composer, 48, 0
                            )
                        }
                    }
                    // This q(false) closes the state group in both branches, and the q(true) after
                    // it closes the column.
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return Unit
            }
            // In case 5, firstArg is the AdvancedSettingsViewModel, secondArg a b5_2, thirdArg and
            // fourthArg are e0_2 values, and fifthArg is the e0_2 holding the
            // AdvancedSettingsUiState. The skip decoding is the same as in case 6.
            5 -> {
                val padding = scope as k0_2
                val composer = composerValue as d0.n_2
                val changed = (changedValue as Number).toInt()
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
                            composerImpl.e0(685708737)
                            val loadingState = uiStateHolder.value as AdvancedSettingsUiState.Data
                            // The progress indicator is emitted only while isLoading is true. It
                            // is full width, comes before the settings in the same column and uses
                            // the scheme's a colour.
                            if (loadingState.isLoading) {
                                val progressModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                                val colorSchemeLocal = z0_2.a
                                j4_2.c(
                                    progressModifier,
                                    ((composer as d0.s_2).j(colorSchemeLocal) as x0_2).a,
                                    0L, 0, 0.0f, composer, 6
                                )
                            }
                            // This closes the group with key 685708737 whether or not the
                            // indicator was emitted, so the two branches keep the same group
                            // nesting.
                            composerImpl.q(false)
                            val data = uiStateHolder.value as AdvancedSettingsUiState.Data
                            // Android 13 is API level 33. A device on API 33 or newer gets true
                            // and one on API 32 gets false, and that flag is passed on to
                            // advancedSettings.
                            val isAndroid13OrNewer = Build.VERSION.SDK_INT >= 33
                            composerImpl.e0(685728479)
                            val viewModel = this.firstArg as AdvancedSettingsViewModel
                            val viewModelChanged = composerImpl.h(viewModel)
                            var updateFirstDay = composerImpl.P()
                            // The reference is rebuilt only when h(viewModel) is true or P() gives
                            // the marker. Its signature shows that it takes a WeekDay from
                            // com.obvanex.core.domain.model.
                            if (viewModelChanged || updateFirstDay === d0.m_2.a) {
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
                    // The first q closes the group opened with key 685703470, and the second
                    // closes the padded column.
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                // In the default branch, firstArg is the toggle Function1 and secondArg the e0_2
                // whose Boolean value marks the expanded state. thirdArg is the header content and
                // fifthArg the body, both l0.c_2. fourthArg is an a1_2 whose value must be a
                // Number.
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
                    // Only onToggle is checked. expandedState is captured only when a new
                    // ToggleCallback is built, so a stored callback keeps the state object it was
                    // built with.
                    if (toggleChanged || toggle === d0.m_2.a) {
                        toggle = ToggleCallback(onToggle, expandedState, 5)
                        composerImpl.p0(toggle)
                    }
                    val onHeaderClick = toggle as Function0<*>
                    composerImpl.q(false)
                    // The header row's modifier passes onHeaderClick to a_2.g together with false,
                    // null and 15. l(…, 16f) then wraps it, the same call and value that case 0
                    // uses for its title.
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
                    if (!(1.0f > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = Z6.e_2.w(1.0f, Float.MAX_VALUE)
                    // The weight element has fill set to true. Its box holds the header content
                    // next to the arrow, the row's only other child.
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
                    // The header content is invoked with (composer, 0) inside the weighted box,
                    // and this q(true) closes that box before the arrow is emitted.
                    composerImpl.q(true)
                    // Any Number in fourthArg's value is converted to Float before it reaches
                    // D_2.b0. For example, an Int 2 becomes 2.0f.
                    val arrowModifier = D_2.b0(modifier, ((this.fourthArg as a1_2).value as Number).toFloat())
                    val arrowPainter = l9.a_2.D(2131232287, composer, 0)
                    // The description follows the flag: true gives "Collapse" and false gives
                    // "Expand". A non-Boolean value in secondArg throws here.
                    val description = if ((expandedState.value as Boolean)) "Collapse" else "Expand"
                    val colorSchemeLocal = z0_2.a
                    v2_2.a(
                        arrowPainter, description, arrowModifier,
                        ((composer as d0.s_2).j(colorSchemeLocal) as x0_2).s, composer, 0, 0
                    )
                    // This closes the header row, so the animated body below is emitted as the
                    // column's next child, under the header.
                    composerImpl.q(true)
                    val expanded = expandedState.value as Boolean
                    val expandedContent = this.fifthArg as l0.c_2
                    // The expanded flag is read again after the header. The body from fifthArg is
                    // wrapped in a0_2 with 1 and then by l0.d_2.e under key 1569107227, and is
                    // passed with the column scope z.z_2.a.
                    androidx.compose.animation.b_2.c(
                        columnScopeInstance, expanded, null, null, null, null,
                        l0.d_2.e(1569107227, a0_2(expandedContent, 1), composer),
                        composer, 1572870, 30
                    )
                    // This closes the outer column opened at the start of the branch; it is the
                    // last of the three q(true) calls that match the column, row and box.
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
