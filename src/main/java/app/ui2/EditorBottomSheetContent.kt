/*
 * Emits a bottom sheet's body into the composer: a column holding a row with a label and a button,
 * a row with a toggle control, a second label and a submit button, and an empty text, then a
 * PickerDialog fed from visible and amount. Each layout node goes through one sequence: i0, then k
 * with the node factory or s0 depending on S, then C calls that set measure result, composition
 * context, hash and modifier. Click handlers are kept with P and p0 and rebuilt only when a
 * watched input changes or the slot holds d0.m_2.a.
 */
package app.ui2

import app.actions.StateAction
import app.lambdas.MultiplexLambda
import app.model.EditorItem
import app.pickers.PickerDialogs
import app.ui.content.EventActionRunnable
import app.ui.content.PopupSection
import d0.*
import V.*
import d0.Composer
import d0.ComposerImpl
import d0.MutableState
import d0.k0_2
import V.F5_2
import V.a0_2
import V.d0_2
import V.p4_2
import Z7.D_2
import w0.M_2
import z.t0_2
import z.w0_2

class EditorBottomSheetContent(
    val visible: MutableState<Boolean>,
    val onConfirm: Function1<Any?, Unit>,
    val onDismiss: Function1<Any?, Unit>,
    val scrollState: u0.h,
    val onAction: EditorItem,
    val expanded: MutableState<Boolean>,
    val amount: k0_2,
    val onClear: EditorItem?,
    val containerColor: Long,
    val onToggle: Function1<Any?, Unit>,
    val onSubmit: EditorItem
) : Function3<z.y_2, Composer, Int, Unit> {

    override fun invoke(scope: z.y_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip this group
        if ((flags and 0x11) == 16 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
            return
        }
        // parent is the base modifier that every modifier below starts from.
        val parent = p0.r_2.b
        val columnModifier = z.f_2.n(
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.c(parent, p4_2.v(composer).n, M_2.a),
                32.0f
            )
        )
        val column = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
        val composerImpl = composer as ComposerImpl
        // The hash comes from T before the node starts and is written again only when S is true or
        // P() returns a different value, so an unchanged node skips that write.
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val compositionContext = composerImpl.l()
        val contentModifier = p0.a_2.d(composer, columnModifier)
        val setNodeFactory = N0.j_2.b
        // The column started here stays open until the last q(true), so both rows and the empty
        // text are placed inside it.
        composerImpl.i0()
        if (composerImpl.S) {
            composerImpl.k(setNodeFactory)
        } else {
            composerImpl.s0()
        }
        val setColumnMeasure = N0.j_2.g
        d0.b_2.C(composer, setColumnMeasure, column)
        val setCompositionContext = N0.j_2.f
        d0.b_2.C(composer, setCompositionContext, compositionContext)
        val setHashCode = N0.j_2.j
        if (composerImpl.S || composerImpl.P() != hashCode) {
            j.c_2.v(hashCode, composerImpl, hashCode, setHashCode)
        }
        val setModifier = N0.j_2.d
        d0.b_2.C(composer, setModifier, contentModifier)
        val columnFill = androidx.compose.foundation.layout.c_2.e(parent, 1.0f)
        val verticalAlignment = p0.d_2.w
        val rowColumnSpacing = z.l_2.a
        // Both rows use the same spacing, the same alignment and the flag value 48.
        val rowColumnResult = t0_2.a(rowColumnSpacing, verticalAlignment, composer, 48)
        val hashCode1 = java.lang.Long.hashCode(composerImpl.T)
        val compositionContext1 = composerImpl.l()
        val contentModifier1 = p0.a_2.d(composer, columnFill)
        composerImpl.i0()
        if (composerImpl.S) {
            composerImpl.k(setNodeFactory)
        } else {
            composerImpl.s0()
        }
        d0.b_2.C(composer, setColumnMeasure, rowColumnResult)
        d0.b_2.C(composer, setCompositionContext, compositionContext1)
        if (composerImpl.S || composerImpl.P() != hashCode1) {
            j.c_2.v(hashCode1, composerImpl, hashCode1, setHashCode)
        }
        d0.b_2.C(composer, setModifier, contentModifier1)
        val recomposeScope = w0_2.a
        val weightedModifier = recomposeScope.b(parent, 1.0f, true)
        // The label is read from a string resource id and drawn in theme color q at size D_2.K(18)
        // with style h.
        val editLabel = q3.t_2.F(composer, 2131820802)
        val labelStyle = p4_2.z(composer).h
        F5_2.d(editLabel, weightedModifier, p4_2.v(composer).q, D_2.K(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 24576, 0, 131048)
        // This keyed group holds only the remembered click handler and is closed by the q(false)
        // after the cast.
        composerImpl.e0(-1800452817)
        val scrollStateLocal = scrollState
        val scrollChanged = composerImpl.h(scrollStateLocal)
        val onActionLocal = onAction
        // Kotlin's `or` on Booleans does not short-circuit, so h and f run for every input on each
        // pass, even after an earlier input has already reported a change.
        val actionChanged = scrollChanged or composerImpl.h(onActionLocal)
        val visibleLocal = visible
        val visibleChanged = actionChanged or composerImpl.f(visibleLocal)
        val cachedOnClick = composerImpl.P()
        val emptySlot = d0.m_2.a
        val expandedLocal = expanded
        val amountLocal = amount
        val onClick: Any?
        // Reuse the remembered click handler unless one of its inputs changed
        if (!visibleChanged && cachedOnClick != emptySlot) {
            onClick = cachedOnClick
        } else {
            // The new handler captures scroll state, onAction, visible, expanded and amount, and
            // p0 stores it so the next pass can read it back through P().
            onClick = EventActionRunnable(scrollStateLocal, onActionLocal, visibleLocal, expandedLocal, amountLocal)
            composerImpl.p0(onClick)
        }
        val onClickAction = onClick as Function0<Unit>
        composerImpl.q(false)
        // The first button always passes false as its third argument and shows
        // PopupSection(onAction, 1), wrapped by l0.d_2.e under a fixed key.
        p4_2.c(
            onClickAction,
            null,
            false,
            H.g_2.b(8.0f),
            p4_2.o(p4_2.v(composer).r, 0L, 0L, composer, 0, 14),
            null,
            null,
            null,
            l0.d_2.e(-1054429324, PopupSection(onActionLocal, 1), composer),
            composer,
            0x6000000,
            230
        )
        // Closes the first row, so the second row becomes a sibling inside the column rather than
        // a child of the first row.
        composerImpl.q(true)
        val fillModifier2 = androidx.compose.foundation.layout.c_2.e(parent, 1.0f)
        // The second row spans the full width, passes 16f as the middle argument to a_2.n, and
        // reuses the first row's spacing and alignment.
        val padding = androidx.compose.foundation.layout.a_2.n(fillModifier2, 0.0f, 16.0f, 1)
        val rowColumnResult1 = t0_2.a(rowColumnSpacing, verticalAlignment, composer, 48)
        val hashCode2 = java.lang.Long.hashCode(composerImpl.T)
        val compositionContext2 = composerImpl.l()
        val contentModifier2 = p0.a_2.d(composer, padding)
        composerImpl.i0()
        if (composerImpl.S) {
            composerImpl.k(setNodeFactory)
        } else {
            composerImpl.s0()
        }
        d0.b_2.C(composer, setColumnMeasure, rowColumnResult1)
        d0.b_2.C(composer, setCompositionContext, compositionContext2)
        if (composerImpl.S || composerImpl.P() != hashCode2) {
            j.c_2.v(hashCode2, composerImpl, hashCode2, setHashCode)
        }
        d0.b_2.C(composer, setModifier, contentModifier2)
        val containerLocal = onClear
        // Whether onClear is set drives the toggle's first argument, the second label's color and
        // the submit button's third argument; for example, with onClear null the toggle gets
        // false, the label uses theme color r and the submit button receives false.
        val hasClear = containerLocal != null
        val spacing = a0_2.a
        val outerColor = p4_2.v(composer).n
        val innerColor = containerColor
        // The first two color arguments are both containerColor; only the third comes from the
        // theme.
        val checkboxColors = a0_2.a(innerColor, innerColor, outerColor, composer)
        d0_2.a(hasClear, onToggle, null, false, checkboxColors, null, composer, 0, 0x2C)
        z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(parent, 16.0f))
        val labelColor: Long
        // Each branch opens a group with its own key and closes it right after reading one theme
        // color.
        if (containerLocal != null) {
            composerImpl.e0(22127854)
            labelColor = p4_2.v(composer).q
            composerImpl.q(false)
        } else {
            composerImpl.e0(22208361)
            labelColor = p4_2.v(composer).r
            composerImpl.q(false)
        }
        val weightedModifier2 = recomposeScope.b(parent, 1.0f, true)
        val submitLabel = q3.t_2.F(composer, 2131820801)
        val labelStyle2 = p4_2.z(composer).h
        F5_2.d(submitLabel, weightedModifier2, labelColor, D_2.K(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle2, composer, 24576, 0, 131048)
        composerImpl.e0(-1800384258)
        // The submit handler watches scroll state, onClear, onSubmit and visible; a new
        // ActionLambda with last argument 0 is built when any of them changed or the slot is
        // empty.
        val clearChanged = composerImpl.h(scrollStateLocal) or composerImpl.h(containerLocal)
        val onSubmitLocal = onSubmit
        val submitChanged = clearChanged or composerImpl.h(onSubmitLocal) or composerImpl.f(visibleLocal)
        var cachedOnSubmit = composerImpl.P()
        if (submitChanged || cachedOnSubmit == emptySlot) {
            cachedOnSubmit = ActionLambda(scrollStateLocal, containerLocal, onSubmitLocal, visibleLocal, expandedLocal, amountLocal, 0)
            composerImpl.p0(cachedOnSubmit)
        }
        val onSubmitAction = cachedOnSubmit as Function0<Unit>
        composerImpl.q(false)
        val hasClear2 = containerLocal != null
        val buttonColors = p4_2.o(
            p4_2.v(composer).r,
            0L,
            p4_2.v(composer).n,
            composer,
            0,
            10
        )
        // The content is ComposeContentLambda(0, onClear, onSubmit) under a fixed key, and the
        // third argument ties this button to onClear being non-null.
        p4_2.c(
            onSubmitAction,
            null,
            hasClear2,
            H.g_2.b(8.0f),
            buttonColors,
            null,
            null,
            null,
            l0.d_2.e(-1520472995, ComposeContentLambda(0, containerLocal, onSubmitLocal), composer),
            composer,
            0x6000000,
            226
        )
        composerImpl.q(true)
        // A full-width text with 16f padding, theme color s and style l; its string is empty and
        // k1.k_2(3) fills the tenth argument.
        val titleModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(parent, 1.0f), 16.0f)
        val titleStyle = p4_2.z(composer).l
        F5_2.d("", titleModifier, p4_2.v(composer).s, 0L, null, null, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 130040)
        // Pairs with the first i0 and closes the column, so the PickerDialog below is emitted
        // after it rather than inside it.
        composerImpl.q(true)
        val visibleState = visible
        // Both dialog inputs are read fresh on every pass: visible's current value and amount.f().
        val booleanValue = visibleState.value
        val amountValue = amount.f()
        composerImpl.e0(1969605560)
        val onConfirmLocal = onConfirm
        val confirmChanged = composerImpl.f(onConfirmLocal)
        val onDismissLocal = onDismiss
        // The confirm handler is rebuilt when onConfirm, onDismiss or the visible state object
        // changes; it also captures expanded and takes 1 as its last argument.
        val dismissChanged = confirmChanged or composerImpl.f(onDismissLocal) or composerImpl.f(visibleState)
        var cachedMultiplex = composerImpl.P()
        if (dismissChanged || cachedMultiplex == emptySlot) {
            cachedMultiplex = MultiplexLambda(onConfirmLocal, onDismissLocal, visibleState, expandedLocal, 1)
            composerImpl.p0(cachedMultiplex)
        }
        val confirmAction = cachedMultiplex as Function1<Any?, Unit>
        composerImpl.q(false)
        composerImpl.e0(1969613803)
        val visibleChanged2 = composerImpl.f(visibleState)
        var cachedDismiss = composerImpl.P()
        if (visibleChanged2 || cachedDismiss == emptySlot) {
            // The dismiss handler watches only the visible state object, so StateAction with 5 is
            // rebuilt only when that object changes or the slot is empty.
            cachedDismiss = StateAction(visibleState, 5)
            composerImpl.p0(cachedDismiss)
        }
        val dismissAction = cachedDismiss as Function0<Unit>
        composerImpl.q(false)
        PickerDialogs.PickerDialog(booleanValue, amountValue, confirmAction, dismissAction, composer, 0)
    }
}
