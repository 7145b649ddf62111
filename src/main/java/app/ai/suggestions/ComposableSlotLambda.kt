/*
 * Renders one of thirteen composable bodies, all reading or writing the same MutableState, with
 * the body chosen by the kind fixed at construction. Each call casts its three arguments to a
 * scope or inner content, the composer and a changed bit mask. It then runs the shared skip test
 * and only then emits content. Kinds 0 to 3 emit rows from UiComponents, and kind 4 emits a chip
 * per InteractionTracker entry. Kinds 5, 9, 11 and the fallback emit a button with a remembered
 * click callback, kinds 6 and 10 emit a padded list of at most fifty items, and kinds 7 and 8 emit
 * a layout holding a placeholder and inner content.
 */
package app.ai.suggestions

import androidx.compose.runtime.MutableState
import d0.*
import V.*
import app.actions.StateAction
import app.bars.BarIcons
import app.entries.EntryListUi
import app.ui.compose.ComposeContentLambda
import app.resultbar.ResultBarIcons
import app.results.ResultListUi
import app.structured.ui.UiComponents
import app.text2.StringResources
import app.theme.AppColors
import app.topbar.TopBarAction
import app.topbar.TopBarIcons
import app.ui.compose.ComposeNodeHelper
import app.ui.content.ActionInvoker
import app.structured.ui.OptionRow
import app.structured.ui.ToggleLabel
import app.structured.ui.ChipRow

// Composable content slots bound to one state; kind selects the body.
internal class ComposableSlotLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Always returns Unit, whether from an early return or at the end; an argument of the wrong
     * type for the chosen kind throws ClassCastException from the casts at the top of the branch.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = p0.r_2.b
        val empty = d0.m_2.a
        val state = this.state
        when (kind) {
            0 -> {
                val scope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as d0.n_2
                // changed is a bit mask; the test below tries the skip path only when bit 16 is
                // set and bit 1 is clear, e.g. 16 and 0x11 gives 16 so it may skip, while 17 and
                // 0x11 gives 17 and the row is always emitted.
                val changed = (o3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                // The lazy item scope cast above is not used by this body; OptionRow receives the
                // shared state directly.
                UiComponents.OptionRow(null, true, this.state, true, composer, 3504, 1)
            }
            1 -> {
                val scope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                // Kinds 1 and 3 have identical bodies, so both emit the same ToggleLabel over the
                // state.
                UiComponents.ToggleLabel(state, composer, 6)
            }
            2 -> {
                val scope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                // When bits 2 and 4 of changed are both clear, 4 or 2 is folded in depending on
                // the boolean from impl.f(scope), e.g. changed 16 becomes 20 when it is true or 18
                // when it is false.
                val flags = if ((changed and 6) == 0) changed or (if ((composer as d0.s_2).f(scope)) 4 else 2) else changed
                // With flags 18, 18 and 0x13 is 18 and the skip path is tried; with flags 20 the
                // result is 16, so the chip row is always emitted.
                if ((flags and 0x13) == 18) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                // Unlike kinds 0, 1 and 3, this body uses the scope: the modifier passed to
                // ChipRow is built from the scope and the shared base modifier.
                UiComponents.ChipRow(androidx.compose.foundation.lazy.LazyItemModifiers.b(scope, modifier), state, composer, 48)
            }
            3 -> {
                val scope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                // Same call as kind 1.
                UiComponents.ToggleLabel(state, composer, 6)
            }
            4 -> {
                val rowScope = o1 as z.T_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                // One chip is emitted per InteractionTracker entry, in entry order, and it is
                // selected when the state's list contains that entry; state.value must be a List
                // or the cast throws.
                for (interaction in InteractionTracker.entries) {
                    val contains = (state.value as List<*>).contains(interaction)
                    val impl = composer as d0.s_2
                    // impl.e0 with a fixed key and impl.q(false) bracket the remember steps, and
                    // both run once per loop iteration.
                    impl.e0(-932528287)
                    val invalid = impl.f(state) or impl.f(interaction)
                    var remembered = impl.P()
                    // The click callback is rebuilt only when either check on state or interaction
                    // reports true, or when the stored slot still equals the empty sentinel read
                    // at the top; otherwise the stored ActionInvoker is reused.
                    if (invalid || remembered === empty) {
                        remembered = ActionInvoker(8, state, interaction)
                        impl.p0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.q(false)
                    // The label is a ComposeContentLambda of kind 2 bound to the current entry.
                    val label = l0.d_2.e(-1749817607, ComposeContentLambda(interaction, 2), impl)
                    val localColorScheme = V.z0_2.a
                    // The selected container, selected label and unselected container colors are
                    // read fresh on every pass, from the color scheme and AppColors.
                    val selectedContainerColor = (impl.j(localColorScheme) as V.x0_2).a
                    val selectedLabelColor = AppColors.selectedChipLabelColor(impl)
                    val containerColor = (impl.j(localColorScheme) as V.x0_2).r
                    val unspecified = w0.r_2.m
                    val colorScheme = impl.j(localColorScheme) as V.x0_2
                    var chipColors = colorScheme.b0
                    // Build and cache the default chip colors on first use.
                    if (chipColors == null) {
                        val transparent = w0.r_2.l
                        val labelColor = V.z0_2.e(colorScheme, c0.D_2.t)
                        val leadingIconColor = V.z0_2.e(colorScheme, c0.D_2.x)
                        val trailingIconColor = V.z0_2.e(colorScheme, c0.D_2.B)
                        val disabledLabelBase = V.z0_2.e(colorScheme, c0.D_2.c)
                        val disabledLabelColor = w0.r_2.b(c0.D_2.d, disabledLabelBase)
                        val disabledLeadingIconBase = V.z0_2.e(colorScheme, c0.D_2.u)
                        val disabledLeadingIconColor = w0.r_2.b(c0.D_2.v, disabledLeadingIconBase)
                        val disabledTrailingIconBase = V.z0_2.e(colorScheme, c0.D_2.y)
                        val disabledTrailingIconColor = w0.r_2.b(c0.D_2.z, disabledTrailingIconBase)
                        val defaultSelectedContainerColor = V.z0_2.e(colorScheme, c0.D_2.k)
                        val disabledSelectedContainerBase = V.z0_2.e(colorScheme, c0.D_2.g)
                        val disabledSelectedContainerColor = w0.r_2.b(c0.D_2.h, disabledSelectedContainerBase)
                        val defaultSelectedLabelColor = V.z0_2.e(colorScheme, c0.D_2.s)
                        val selectedLeadingIconColor = V.z0_2.e(colorScheme, c0.D_2.w)
                        val selectedTrailingIconColor = V.z0_2.e(colorScheme, c0.D_2.A)
                        // The thirteen defaults are passed in this fixed order, with transparent
                        // in the first and fifth positions; a scheme whose b0 is already non-null
                        // skips this whole block, so it is built once per scheme instance.
                        chipColors = V.y4_2(
                            transparent, labelColor, leadingIconColor, trailingIconColor, transparent,
                            disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                            defaultSelectedContainerColor, disabledSelectedContainerColor,
                            defaultSelectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor,
                        )
                        colorScheme.b0 = chipColors
                    }
                    // The colors passed to chipColors.a are only the three computed above, with
                    // unspecified in every other position.
                    V.u0_2.d(
                        contains, onClick, label, null, false, null, null, null,
                        chipColors.a(
                            containerColor, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, selectedContainerColor, unspecified, selectedLabelColor,
                            unspecified, unspecified,
                        ),
                        null, null, null, impl, 384, 0,
                    )
                }
            }
            5 -> {
                val barScope = o1 as z.v0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val local = O0.q0_2.e
                val impl = composer as d0.s_2
                // The value read through impl.j(local) is checked with impl.h and the state with
                // impl.f; either reporting true rebuilds the stored TopBarAction.
                val platformService = impl.j(local) as O0.m0_2
                impl.e0(-1524813251)
                val invalid = impl.h(platformService) or impl.f(state)
                var remembered = impl.P()
                if (invalid || remembered === empty) {
                    // Kinds 5 and 9 differ only in this last TopBarAction argument (0 here, 1
                    // there), the group key and the icon passed to V.p4_2.h.
                    remembered = TopBarAction(platformService, state, 0)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                V.p4_2.h(onClick, null, false, null, null, null, TopBarIcons.buttonIcon, impl, 1572864, 62)
            }
            6 -> {
                val padding = o1 as z.k0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                val flags = if ((changed and 6) == 0) changed or (if ((composer as d0.s_2).f(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                // The caller's padding is applied to the base modifier before the layout is set
                // up, so the list sits inside that padding.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                val measurePolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                val impl = composer as d0.s_2
                // The composite key hash is written through ComposeNodeHelper only when the impl.S
                // branch was taken or when it differs from the value read by impl.P().
                val keyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = p0.a_2.d(composer, paddedModifier)
                val factory = N0.j_2.b
                // impl.S selects between impl.k(factory) and impl.s0(); the d0.b_2.C setters that
                // follow must run after this choice.
                impl.i0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.s0()
                }
                // The measure policy, local map and materialized modifier are applied in this
                // order, with the key hash update placed between the second and third.
                d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                d0.b_2.C(composer, N0.j_2.f, localMap)
                val setKeyHash = N0.j_2.j
                if (impl.S || impl.P() != keyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // Only the first 50 entries are passed, and a shorter or empty list is passed
                // whole; impl.q(true) runs after the content, matching the impl.i0() call above.
                EntryListUi.EntryList((state.value as List<Any?>).take(50), composer, 0)
                impl.q(true)
            }
            7 -> {
                // Here the first argument is inner content rather than a scope, and the boolean
                // from impl.h(inner) sets bit 4 or 2 of flags, as in kinds 2, 6 and 10.
                val inner = o1 as (Any?, Any?) -> Any?
                val composer = o2 as d0.n_2
                var flags = (o3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as d0.s_2).h(inner)) 4 else 2)
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val measurePolicy = z.p_2.d(p0.d_2.p, false)
                val impl = composer as d0.s_2
                val keyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = p0.a_2.d(composer, modifier)
                val factory = N0.j_2.b
                impl.i0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                d0.b_2.C(composer, N0.j_2.f, localMap)
                val setKeyHash = N0.j_2.j
                if (impl.S || impl.P() != keyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // The placeholder check sits between impl.e0 with a fixed key and impl.q(false),
                // so both the empty and non-empty cases pass through the same call pair.
                impl.e0(-129596112)
                // Placeholder shown while the field is empty.
                if ((state.value as CharSequence).length == 0) {
                    // state.value must be a CharSequence; the text color and style are read from
                    // composition locals on every pass where the field is empty.
                    val placeholder = StringResources.get(composer, 2131821149)
                    val localColorScheme = V.z0_2.a
                    val textImpl = composer as d0.s_2
                    V.F5_2.d(
                        placeholder, null, (textImpl.j(localColorScheme) as V.x0_2).o, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, (textImpl.j(V.f6_2.a) as V.e6_2).k, composer, 0, 0, 131066,
                    )
                }
                impl.q(false)
                // The inner content receives only bits 2, 4 and 8 of flags, e.g. flags 20 and 0xe
                // is 4, so the result computed for inner is passed on.
                inner.invoke(composer, flags and 0xe)
                impl.q(true)
            }
            8 -> {
                val inner = o1 as (Any?, Any?) -> Any?
                val composer = o2 as d0.n_2
                var flags = (o3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as d0.s_2).h(inner)) 4 else 2)
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val measurePolicy = z.p_2.d(p0.d_2.p, false)
                val impl = composer as d0.s_2
                val keyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = p0.a_2.d(composer, modifier)
                val factory = N0.j_2.b
                impl.i0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                d0.b_2.C(composer, N0.j_2.f, localMap)
                val setKeyHash = N0.j_2.j
                if (impl.S || impl.P() != keyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // Same layout as kind 7; only the group key and the placeholder string resource
                // differ.
                impl.e0(-1697836465)
                if ((state.value as CharSequence).length == 0) {
                    val placeholder = StringResources.get(composer, 2131821387)
                    val localColorScheme = V.z0_2.a
                    val textImpl = composer as d0.s_2
                    V.F5_2.d(
                        placeholder, null, (textImpl.j(localColorScheme) as V.x0_2).o, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, (textImpl.j(V.f6_2.a) as V.e6_2).k, composer, 0, 0, 131066,
                    )
                }
                impl.q(false)
                inner.invoke(composer, flags and 0xe)
                impl.q(true)
            }
            9 -> {
                val barScope = o1 as z.v0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val local = O0.q0_2.e
                val impl = composer as d0.s_2
                val platformService = impl.j(local) as O0.m0_2
                impl.e0(1167717689)
                val invalid = impl.h(platformService) or impl.f(state)
                var remembered = impl.P()
                if (invalid || remembered === empty) {
                    remembered = TopBarAction(platformService, state, 1)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                // Same as kind 5 except for the group key, the TopBarAction argument and this
                // icon.
                V.p4_2.h(onClick, null, false, null, null, null, ResultBarIcons.buttonIcon, impl, 1572864, 62)
            }
            10 -> {
                val padding = o1 as z.k0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                val flags = if ((changed and 6) == 0) changed or (if ((composer as d0.s_2).f(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                val measurePolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                val impl = composer as d0.s_2
                val keyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = p0.a_2.d(composer, paddedModifier)
                val factory = N0.j_2.b
                impl.i0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                d0.b_2.C(composer, N0.j_2.f, localMap)
                val setKeyHash = N0.j_2.j
                if (impl.S || impl.P() != keyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // Same layout as kind 6, but ResultListUi.ResultList receives the first 50 items
                // instead.
                ResultListUi.ResultList((state.value as List<Any?>).take(50), composer, 0)
                impl.q(true)
            }
            11 -> {
                val barScope = o1 as z.v0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val impl = composer as d0.s_2
                impl.e0(861335169)
                // Only the state is checked here, with no composition local read, so StateAction
                // is rebuilt only when that check reports true or the slot is still empty.
                val invalid = impl.f(state)
                var remembered = impl.P()
                if (invalid || remembered === empty) {
                    // Kind 11 and the fallback differ only in the StateAction code (26 versus 28),
                    // the group key and the icon.
                    remembered = StateAction(state, 26)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                V.p4_2.h(onClick, null, false, null, null, null, BarIcons.topBarIcon, impl, 1572864, 62)
            }
            else -> {
                // Any kind not matched above, including negative values, lands here.
                val barScope = o1 as z.v0_2
                val composer = o2 as d0.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as d0.s_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                val impl = composer as d0.s_2
                impl.e0(861371137)
                val invalid = impl.f(state)
                var remembered = impl.P()
                if (invalid || remembered === empty) {
                    remembered = StateAction(state, 28)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                V.p4_2.h(onClick, null, false, null, null, null, BarIcons.centeredTopBarIcon, impl, 1572864, 62)
            }
        }
        // Every branch that emits its content falls through to this Unit.
        return Unit
    }
}
