/*
 * Renders one lazy-list row from items[index] and picks the layout by caseIndex. Case 1 draws a
 * radio button for a theme colour. Case 0 and every other value draw a subtask: a full-width
 * column holding a row with a checkbox and title, then a divider. The instance is called as a
 * four-argument function, and each branch casts the arguments itself. Each branch then derives
 * flags from changedValue and builds content only when composerImpl.U returns true, calling X
 * otherwise. The two subtask branches differ only in the type onClick must have and the code
 * passed to ItemCallback.
 */
package app.flow

import actions.ItemAction
import callbacks.ItemCallback
import d0.Composer
import d0.ComposerImpl
import d0.*
import V.*
import app.timeline.SubtaskViewEntity
import app.timeline.TaskDetailsAndActions
import app.theme.TaskColor
import app.theme.Theme
import app.theme.ThemeColor
import ui.ColorResolver

// Lazy list row content; caseIndex selects which kind of row is rendered.
class LazyItemContent(
    val items: List<Any?>,
    val selection: TaskColor,
    val enabled: Boolean,
    val onClick: Any?,
    val caseIndex: Int,
) : (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Each argument is cast in place, so scopeValue must be a lazy a_2, indexValue and
     * changedValue must be Numbers, and composerValue must be a ComposerImpl. A wrong type throws
     * ClassCastException. The method always returns Unit.
     */
    override fun invoke(scopeValue: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any {
        var flags: Int
        when (caseIndex) {
            0 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // The bits of 6 are filled in only when changed has neither of them set: 4 is
                // added if composer.f(scope) is true, and 2 otherwise. If either bit is already
                // set, changed is kept as it is.
                if ((changed and 6) == 0) {
                    flags = changed or (if (!(composer as ComposerImpl).f(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                // The bits of 0x30 work the same way: if both are unset, 32 is added when d(index)
                // is true, and 16 otherwise.
                if ((changed and 0x30) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).d(index)) 32 else 16)
                }
                // needsUpdate is false only when the bits under mask 0x93 equal exactly 146. For
                // example, changed = 0 with f and d both false gives flags 18, and 18 and 0x93 is
                // 18, so needsUpdate is true. The 0x80 bit needed for 146 can only come from
                // changed.
                val needsUpdate = (flags and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                // U receives the lowest flag bit together with needsUpdate. The row is built only
                // when U returns true; otherwise nothing is emitted and X is called.
                if (composerImpl.U(flags and 1, needsUpdate)) {
                    // items must hold a SubtaskViewEntity at index in this branch. An index
                    // outside items throws IndexOutOfBoundsException.
                    val subtask = items[index] as SubtaskViewEntity
                    composerImpl.e0(-1083011183)
                    // The column and the inner row are both built on p0.r_2.b with c_2.e(...,
                    // 1.0f). Each one goes through the same steps: policy, hash of T, l(),
                    // modifier, i0, then k or s0 chosen by S, then C calls for the policy, local
                    // map, key hash and modifier.
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(p0.r_2.b, 1.0f)
                    val columnPolicy = z.w_2.a(z.l_2.e, p0.d_2.y, composerImpl, 6)
                    val hash = java.lang.Long.hashCode(composerImpl.T)
                    val localMap = composerImpl.l()
                    val modifierDForStartGroup = p0.a_2.d(composerImpl, columnModifier)
                    val nodeFactory = N0.j_2.b
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composerImpl, N0.j_2.g, columnPolicy)
                    d0.b_2.C(composerImpl, N0.j_2.f, localMap)
                    val setKeyHash = N0.j_2.j
                    // j.c_2.v runs only when S is true or P() returns something other than hash,
                    // so an unchanged hash skips the call.
                    if (composerImpl.S || !(composerImpl.P() == hash)) {
                        j.c_2.v(hash, composerImpl, hash, setKeyHash)
                    }
                    d0.b_2.C(composerImpl, N0.j_2.d, modifierDForStartGroup)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(p0.r_2.b, 1.0f)
                    val rowPolicy = z.t0_2.a(z.l_2.a, p0.d_2.w, composerImpl, 54)
                    val hash1 = java.lang.Long.hashCode(composerImpl.T)
                    val rowLocalMap = composerImpl.l()
                    val modifierDForStartGroup1 = p0.a_2.d(composerImpl, rowModifier)
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composerImpl, N0.j_2.g, rowPolicy)
                    d0.b_2.C(composerImpl, N0.j_2.f, rowLocalMap)
                    if (composerImpl.S || !(composerImpl.P() == hash1)) {
                        j.c_2.v(hash1, composerImpl, hash1, setKeyHash)
                    }
                    d0.b_2.C(composerImpl, N0.j_2.d, modifierDForStartGroup1)
                    val checkboxModifier = androidx.compose.foundation.layout.a_2.l(p0.r_2.b, 0)
                    val checked = subtask.isChecked()
                    // primary and primaryContainer come from the same call with the same
                    // arguments, so the checkbox gets one colour derived from selection and
                    // enabled for both. The third colour is field n of the x0_2 read through
                    // z0_2.a.
                    val primary = ColorResolver.resolveColor(selection, enabled)
                    val primaryContainer = ColorResolver.resolveColor(selection, enabled)
                    val colorsLocal = V.z0_2.a
                    val checkboxColors = V.a0_2.a(primary, primaryContainer, (composerImpl.j(colorsLocal) as V.x0_2).n, composerImpl)
                    composerImpl.e0(484959126)
                    // In this branch onClick must be a PrivacyViewModel, or the cast throws.
                    val privacyViewModel = onClick as PrivacyViewModel
                    // Reuse the remembered callback unless its inputs changed
                    val inputsChanged = composerImpl.h(privacyViewModel) or composerImpl.h(subtask)
                    var remembered = composerImpl.P()
                    // A stored value equal to d0.m_2.a also causes a new ItemCallback with code 6,
                    // holding the view model and this subtask, to be built and passed to p0.
                    if (inputsChanged || remembered == d0.m_2.a) {
                        remembered = ItemCallback(6, privacyViewModel, subtask)
                        composerImpl.p0(remembered)
                    }

                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = remembered as (Any?) -> Any?
                    composerImpl.q(false)
                    // The checkbox gets its checked state from the subtask and uses the remembered
                    // ItemCallback as its change handler.
                    V.d0_2.a(checked, onCheckedChange, checkboxModifier, false, checkboxColors, null, composerImpl, 384, 40)
                    val textStyle = (composerImpl.j(V.f6_2.a) as V.e6_2).k
                    val fontSize = Z7.D_2.K(16)
                    val textColor = (composerImpl.j(colorsLocal) as V.x0_2).q
                    // The title is drawn at size K(16), with colour field q and the style read
                    // through f6_2.a. The remaining parameters are passed as null or zero.
                    V.F5_2.d(subtask.title, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 24576, 0, 131050)
                    // In this method each i0 is later matched by one q(true) and each e0 by one
                    // q(false). These two q(true) calls close the row and then the column, so keep
                    // the counts equal when adding content.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    // The divider comes after the column, is built with n(..., 16, 0.0f, 2), and
                    // uses colour field o.
                    val dividerModifier = androidx.compose.foundation.layout.a_2.n(p0.r_2.b, 16, 0.0f, 2)
                    V.p4_2.f(dividerModifier, 1, (composerImpl.j(colorsLocal) as V.x0_2).o, composerImpl, 54, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            1 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 6) == 0) {
                    flags = changed or (if (!(composer as ComposerImpl).f(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).d(index)) 32 else 16)
                }
                val needsUpdate = (flags and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(flags and 1, needsUpdate)) {
                    // Case 1 expects items to hold ThemeColor values at index.
                    val theme = items[index] as ThemeColor
                    composerImpl.e0(1554683808)
                    // selected is true only when selection is a Theme whose color equals this
                    // item. For any other TaskColor, every radio in the list is unselected.
                    val selected = selection is Theme && theme == (selection as Theme).color
                    // press and release come from the same swatchColor call, so r receives two
                    // equal colours.
                    val press = ColorResolver.swatchColor(theme, enabled)
                    val release = ColorResolver.swatchColor(theme, enabled)
                    val radioColors = V.p4_2.r(press, release, composerImpl)
                    composerImpl.e0(604351720)
                    // Here onClick must be a function of one argument, or the cast throws.
                    @Suppress("UNCHECKED_CAST")
                    val onColorClick = onClick as (Any?) -> Any?
                    // Reuse the remembered callback unless its inputs changed
                    val inputsChanged = composerImpl.f(onColorClick) or composerImpl.f(theme)
                    var remembered = composerImpl.P()
                    if (inputsChanged || remembered == d0.m_2.a) {
                        // ItemAction with code 11 wraps the click handler and this colour. It is
                        // then cast to a no-argument function and passed as the radio's handler.
                        remembered = ItemAction(11, onColorClick, theme)
                        composerImpl.p0(remembered)
                    }

                    @Suppress("UNCHECKED_CAST")
                    val onSelect = remembered as () -> Any?
                    composerImpl.q(false)
                    // The radio receives selected, the remembered handler and radioColors, with no
                    // modifier.
                    V.n4_2.a(selected, onSelect, null, false, radioColors, null, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            else -> {
                // Every caseIndex other than 0 and 1 lands here. This branch repeats case 0 step
                // for step with its own group keys.
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 6) == 0) {
                    flags = changed or (if (!(composer as ComposerImpl).f(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).d(index)) 32 else 16)
                }
                val needsUpdate = (flags and 0x93) != 146
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(flags and 1, needsUpdate)) {
                    val subtask = items[index] as SubtaskViewEntity
                    composerImpl.e0(-2044957690)
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(p0.r_2.b, 1.0f)
                    val columnPolicy = z.w_2.a(z.l_2.e, p0.d_2.y, composerImpl, 6)
                    val hash0 = java.lang.Long.hashCode(composerImpl.T)
                    val localMap = composerImpl.l()
                    val modifierD = p0.a_2.d(composerImpl, columnModifier)
                    val nodeFactory = N0.j_2.b
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composerImpl, N0.j_2.g, columnPolicy)
                    d0.b_2.C(composerImpl, N0.j_2.f, localMap)
                    val setKeyHash = N0.j_2.j
                    if (composerImpl.S || !(composerImpl.P() == hash0)) {
                        j.c_2.v(hash0, composerImpl, hash0, setKeyHash)
                    }
                    d0.b_2.C(composerImpl, N0.j_2.d, modifierD)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(p0.r_2.b, 1.0f)
                    val rowPolicy = z.t0_2.a(z.l_2.a, p0.d_2.w, composerImpl, 54)
                    val hash1 = java.lang.Long.hashCode(composerImpl.T)
                    val rowLocalMap = composerImpl.l()
                    val modifierDForStartGroup2 = p0.a_2.d(composerImpl, rowModifier)
                    composerImpl.i0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    d0.b_2.C(composerImpl, N0.j_2.g, rowPolicy)
                    d0.b_2.C(composerImpl, N0.j_2.f, rowLocalMap)
                    if (composerImpl.S || !(composerImpl.P() == hash1)) {
                        j.c_2.v(hash1, composerImpl, hash1, setKeyHash)
                    }
                    d0.b_2.C(composerImpl, N0.j_2.d, modifierDForStartGroup2)
                    val checkboxModifier = androidx.compose.foundation.layout.a_2.l(p0.r_2.b, 0)
                    val checked = subtask.isChecked()
                    val primary = ColorResolver.resolveColor(selection, enabled)
                    val primaryContainer = ColorResolver.resolveColor(selection, enabled)
                    val colorsLocal = V.z0_2.a
                    val checkboxColors = V.a0_2.a(primary, primaryContainer, (composerImpl.j(colorsLocal) as V.x0_2).n, composerImpl)
                    composerImpl.e0(7369601)
                    // Here onClick must be a TaskDetailsAndActions, and the callback is built with
                    // code 27 instead of 6.
                    val detailsActions = onClick as TaskDetailsAndActions
                    // Reuse the remembered callback unless its inputs changed
                    val inputsChanged = composerImpl.h(detailsActions) or composerImpl.h(subtask)
                    var remembered = composerImpl.P()
                    if (inputsChanged || remembered == d0.m_2.a) {
                        remembered = ItemCallback(27, detailsActions, subtask)
                        composerImpl.p0(remembered)
                    }

                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = remembered as (Any?) -> Any?
                    composerImpl.q(false)
                    V.d0_2.a(checked, onCheckedChange, checkboxModifier, false, checkboxColors, null, composerImpl, 384, 40)
                    val textStyle = (composerImpl.j(V.f6_2.a) as V.e6_2).k
                    val fontSize = Z7.D_2.K(16)
                    val onSurface = (composerImpl.j(colorsLocal) as V.x0_2).q
                    V.F5_2.d(subtask.title, null, onSurface, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 24576, 0, 131050)
                    // As in case 0, these close the row and then the column opened by the two i0
                    // calls.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    val dividerModifier = androidx.compose.foundation.layout.a_2.n(p0.r_2.b, 16, 0.0f, 2)
                    V.p4_2.f(dividerModifier, 1, (composerImpl.j(colorsLocal) as V.x0_2).o, composerImpl, 54, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
