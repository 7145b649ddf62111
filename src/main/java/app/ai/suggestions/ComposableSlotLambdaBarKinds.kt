// ComposableSlotLambda's kinds 5 and 9 (the troubleshooting log's and the editor card's top bar action, which
// app/help/ui/HelpScreenContent builds), 6 (the troubleshooting log's list, a scaffold's body) and 4 (the planner's
// feedback reasons as filter chips over the picked list, each labelled by app.ui.compose.ComposeContentLambda kind 2;
// nothing in the tree builds it), moved as they stand out of app/ai/suggestions/ComposableSlotLambda.kt, which stays
// out of the build: its other kinds' names are in no file yet.
package app.ai.suggestions

import androidx.compose.runtime.MutableState
import app.entries.EntryListUi
import app.resultbar.ResultBarIcons
import app.theme.AppColors
import app.topbar.TopBarAction
import app.topbar.TopBarIcons
import app.ui.compose.ComposeContentLambda
import app.ui.compose.ComposeNodeHelper
import app.ui.content.ActionInvoker
import d0.*
import V.*

internal class ComposableSlotLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each kind casts o2 to the composer and o3 to the changed-flags Int; passing other types
     * throws ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = p0.r_2.b
        val empty = d0.m_2.a
        val state = this.state
        when (kind) {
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
                // One chip per entry; the chip is selected when the state list contains that
                // entry.
                for (interaction in InteractionTracker.entries) {
                    val contains = (state.value as List<*>).contains(interaction)
                    val impl = composer as d0.s_2
                    // The group key must be balanced by the q(false) below; every loop pass opens
                    // and closes its own group so remembered callbacks stay per item.
                    impl.e0(-932528287)
                    // The click handler is rebuilt when either the state or the entry changes, or
                    // when nothing was remembered yet.
                    val invalid = impl.f(state) or impl.f(interaction)
                    var remembered = impl.P()
                    if (invalid || remembered === empty) {
                        remembered = ActionInvoker(8, state, interaction)
                        impl.p0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.q(false)
                    val label = l0.d_2.e(-1749817607, ComposeContentLambda(interaction, 2), impl)
                    val localColorScheme = V.z0_2.a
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
                        // Each disabled color is a base color adjusted by a second value from the
                        // same token table.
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
                        chipColors = V.y4_2(
                            transparent, labelColor, leadingIconColor, trailingIconColor, transparent,
                            disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                            defaultSelectedContainerColor, disabledSelectedContainerColor,
                            defaultSelectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor,
                        )
                        colorScheme.b0 = chipColors
                    }
                    // Only the container, selected container and selected label colors override
                    // the cached defaults; unspecified keeps the cached value for each other slot.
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
                val platformService = impl.j(local) as O0.m0_2
                impl.e0(-1524813251)
                // The top bar action depends on both the platform service and the state, so a
                // change to either rebuilds the remembered callback.
                val invalid = impl.h(platformService) or impl.f(state)
                var remembered = impl.P()
                if (invalid || remembered === empty) {
                    remembered = TopBarAction(platformService, state, 0)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                // 1572864 and 62 are the changed and default bitmasks for the button call.
                V.p4_2.h(onClick, null, false, null, null, null, TopBarIcons.buttonIcon, impl, 1572864, 62)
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
                    // Same as kind 5 except the action selector 1 and the result bar icon.
                    remembered = TopBarAction(platformService, state, 1)
                    impl.p0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                V.p4_2.h(onClick, null, false, null, null, null, ResultBarIcons.buttonIcon, impl, 1572864, 62)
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
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                val measurePolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                val impl = composer as d0.s_2
                // The composite key hash is written to the node only when the node is new or the
                // stored hash differs, avoiding a redundant update on every recomposition.
                val keyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = p0.a_2.d(composer, paddedModifier)
                val factory = N0.j_2.b
                // While inserting (S true) a new node is created from the factory; otherwise the
                // existing node is reused. Either way it must be closed by q(true).
                impl.i0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.s0()
                }
                // Measure policy, locals and modifier are applied to the node in this order, with
                // the key-hash update between locals and modifier.
                d0.b_2.C(composer, N0.j_2.g, measurePolicy)
                d0.b_2.C(composer, N0.j_2.f, localMap)
                val setKeyHash = N0.j_2.j
                if (impl.S || impl.P() != keyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                // At most 50 entries are shown, even if the state list is longer.
                EntryListUi.EntryList((state.value as List<Any?>).take(50), composer, 0)
                impl.q(true)
            }
        }
        return Unit
    }
}
