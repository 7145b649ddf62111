/*
 * Supplies the body of a lazy list item and picks one of four layouts by mode: a toggle section, a
 * selectable list, a status card or an edit dialog. The seven fields are untyped, and each
 * constructor fills them with different kinds of objects, so each branch of invoke casts them back
 * to what its constructor stored. Every branch first checks whether the composer allows skipping.
 * The toggle, card and dialog branches then remember their callbacks in composer slots and rebuild
 * them only when a key changes, before handing them to a widget.
 */
package app.paywall

import actions.BoundAction

import V.b5_2

import android.content.Context

import core.StatusHandler

import d0.W_2
import androidx.compose.runtime.MutableState as e0_2
import d0.*

import dialogs.EditDialogs

import lists.ListSections
import lists.StatusCards

import picker.ListUiState
import picker.entries
import picker.selection

import status.EditableStatus
import status.HiddenStatus
import status.StatusState
import status.StatusUpdateAction

import widgets.HomeWidgets

class LazyItemContent : (Any?, Any?, Any?) -> Any? {
    /**
     * The first constructor fixes 1, the second 3, and the last takes any value from its caller.
     * Branch 0 reads state as EnergyState and branch 2 as StatusState.
     */
    val mode: Int
    val state: Any?
    val context: Any?
    val query: Any?
    val items: Any?
    val options: Any?
    val onAction: Any?

    constructor(
        state: ListUiState,
        context: e0_2<Any?>,
        query: () -> Any?,
        items: () -> Any?,
        options: () -> Any?,
        onAction: (Any?) -> Any?,
    ) {
        mode = 1
        this.state = state
        this.context = context
        this.query = query
        this.items = items
        this.options = options
        this.onAction = onAction
    }

    constructor(
        state: StatusState,
        context: e0_2<Any?>,
        query: androidx.compose.ui.focus.FocusRequester,
        onAction: (Any?) -> Any?,
        items: (Any?, Any?) -> Any?,
        options: e0_2<Any?>,
    ) {
        // Mode 3 falls into the else branch. That branch reads query as a FocusRequester, items as
        // the two-argument update function, and context and options as MutableState.
        mode = 3
        this.state = state
        this.context = context
        this.query = query
        this.onAction = onAction
        this.items = items
        this.options = options
    }

    constructor(
        state: Any?,
        onAction: Any?,
        context: Context,
        query: String,
        scope: Ea.C_2,
        sheet: b5_2,
        mode: Int,
    ) {
        this.mode = mode
        this.state = state
        this.onAction = onAction
        this.context = context
        this.query = query
        // The coroutine scope and sheet reuse the items and options slots, which branches 0 and 2
        // read back as Ea.C_2 and b5_2.
        this.items = scope
        this.options = sheet
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as d0.n_2
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer can skip.
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    composer.X()
                } else {
                    val visible = (state as EnergyState).isVisible
                    val impl = composer as d0.s_2
                    impl.e0(-1814315559)
                    val ctx = context as Context
                    var invalid = impl.h(ctx)
                    val text = query as String
                    invalid = invalid or impl.f(text)
                    val scope = items as Ea.C_2
                    invalid = invalid or impl.h(scope)
                    val sheet = options as b5_2
                    invalid = invalid or impl.f(sheet)
                    var remembered = impl.P()
                    // The LaunchAction is rebuilt when any of the four key checks reports a change
                    // or the slot still holds d0.m_2.a; otherwise the earlier instance is reused.
                    // For example, a new query string alone forces a new instance.
                    if (invalid || remembered === d0.m_2.a) {
                        remembered = LaunchAction(ctx, text, scope, sheet, 0)
                        impl.p0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    impl.q(false)
                    // onAction goes straight to ToggleSection without being remembered, while the
                    // click handler is the remembered LaunchAction with tag 0.
                    HomeWidgets.ToggleSection(visible, onAction as (Any?) -> Any?, onClick, impl, 0)
                }
                return Unit
            }

            1 -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as d0.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    composer.X()
                } else {
                    val listState = state as ListUiState
                    // The list branch remembers nothing itself. It passes the entries, the
                    // selection and the three function fields straight through, with 384 as the
                    // final argument.
                    val entries = listState.entries
                    val action = onAction as (Any?) -> Any?
                    ListSections.SelectableList(
                        entries,
                        listState.selection,
                        context as e0_2<Any?>,
                        query as () -> Any?,
                        items as () -> Any?,
                        options as () -> Any?,
                        action,
                        composer,
                        384,
                    )
                }
                return Unit
            }

            2 -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as d0.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    composer.X()
                } else {
                    val itemState = state as StatusState
                    // A HiddenStatus emits nothing at all, not even the remembered callback group.
                    if (itemState !is HiddenStatus) {
                        val impl = composer as d0.s_2
                        impl.e0(1701308645)
                        val ctx = context as Context
                        var invalid = impl.h(ctx)
                        val text = query as String
                        invalid = invalid or impl.f(text)
                        val scope = items as Ea.C_2
                        invalid = invalid or impl.h(scope)
                        val sheet = options as b5_2
                        invalid = invalid or impl.f(sheet)
                        var remembered = impl.P()
                        if (invalid || remembered === d0.m_2.a) {
                            // Same remembering scheme as branch 0, but the LaunchAction gets tag 4
                            // and feeds StatusCard, which also takes onAction as a StatusHandler.
                            remembered = LaunchAction(ctx, text, scope, sheet, 4)
                            impl.p0(remembered)
                        }
                        val onClick = remembered as () -> Any?
                        impl.q(false)
                        StatusCards.StatusCard(null, itemState, onAction as StatusHandler, onClick, impl, 0)
                    }
                }
                return Unit
            }

            else -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as d0.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d0.s_2).E()) {
                    composer.X()
                } else {
                    val itemState = state as StatusState
                    // Only an EditableStatus opens the dialog; any other status emits nothing.
                    if (itemState is EditableStatus) {
                        val impl = composer as d0.s_2
                        impl.e0(1701344517)
                        val action = onAction as (Any?) -> Any?
                        val invalid = impl.f(action) or impl.f(itemState)
                        var remembered = impl.P()
                        val empty: W_2 = d0.m_2.a
                        if (invalid || remembered === empty) {
                            // Rebuilt whenever the action function or the status object changes,
                            // so the confirm callback stays bound to the current item.
                            remembered = BoundAction(21, action, itemState)
                            impl.p0(remembered)
                        }
                        val onConfirm = remembered as () -> Any?
                        impl.q(false)
                        impl.e0(1701342021)
                        val update = items as (Any?, Any?) -> Any?
                        val updateChanged = impl.f(update)
                        var rememberedUpdate = impl.P()
                        // Keyed only on the update function. context and options are captured as
                        // state holders, so a change in the values they hold does not rebuild it.
                        if (updateChanged || rememberedUpdate === empty) {
                            val optionsState = options as e0_2<Any?>
                            val contextState = context as e0_2<Any?>
                            rememberedUpdate = StatusUpdateAction(update, contextState, optionsState, 0)
                            impl.p0(rememberedUpdate)
                        }
                        val onDismiss = rememberedUpdate as () -> Any?
                        impl.q(false)
                        // context goes both to the dialog and, captured earlier, to
                        // StatusUpdateAction, so both work on the same state holder.
                        EditDialogs.EditDialog(
                            null,
                            context as e0_2<Any?>,
                            query as androidx.compose.ui.focus.FocusRequester,
                            onConfirm,
                            onDismiss,
                            impl,
                            432,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
