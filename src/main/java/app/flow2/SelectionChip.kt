/*
 * Compares selected, index and onClick into a dirty bit set. Unless it skips, it picks chip colors
 * and a border color by selected. It then calls V.C_2.b with a lambda over index, a padded
 * p0.r_2.b, and a lambda over the border color, onClick and the colors. Afterwards a g7.j_2 value
 * built from the four arguments is stored on the scope composerImpl.u() returns, if there is one.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "NAME_SHADOWING")

package app.flow2

import d0.*
import V.a
import V.r
import V.s

// SelectionChip, moved as it stands out of the R8 merge app/flow2/ComposeHelpers.kt (a member of its companion there;
// only its @JvmStatic line dropped). Out of the build: see the README ("app/flow2").

        fun SelectionChip(index: Int, changed: Int, composer: d0.n_2, onClick: Function0<*>, selected: Boolean) {
            val composerImpl = composer as d0.s_2
            composerImpl.g0(-34945012)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(selected)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onClick)) 256 else 128) else dirty
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 = 2 + 16 + 128. So the body is skipped only
            // when every slot holds its else value (selected 2, index 16, onClick 128) and
            // composerImpl.E() holds.
            if ((dirtyAll and 0x93) == 146 && composerImpl.E()) {
                composerImpl.X()
            } else {
                val colors: V.I_2
                if (selected) {
                    composerImpl.e0(-1597030116)
                    colors = V.J_2.a((composerImpl.j(V.z0_2.a) as V.x0_2).a, Z6.c_2.W(composerImpl), 0L, composerImpl, 12)
                    composerImpl.q(false)
                } else {
                    composerImpl.e0(-1596867242)
                    val colorScheme = V.z0_2.a
                    colors = V.J_2.a(
                        (composerImpl.j(colorScheme) as V.x0_2).r,
                        (composerImpl.j(colorScheme) as V.x0_2).s,
                        0L, composerImpl, 12
                    )
                    composerImpl.q(false)
                }
                val borderColor: Long
                // When selected, the border takes the scheme's a field, the same one given first
                // to V.J_2.a above. When unselected, it takes s, which the colors get as their
                // second value.
                if (selected) {
                    composerImpl.e0(-1596635672)
                    borderColor = (composerImpl.j(V.z0_2.a) as V.x0_2).a
                    composerImpl.q(false)
                } else {
                    composerImpl.e0(-1596580833)
                    borderColor = (composerImpl.j(V.z0_2.a) as V.x0_2).s
                    composerImpl.q(false)
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(p0.r_2.b, 16f, 0.0f, 2)
                // The flag word 438 is a constant, so none of dirty's bits are passed to V.C_2.b.
                V.C_2.b(
                    l0.d_2.e(395324548, I6.E_2(index, 3), composerImpl),
                    paddedModifier,
                    l0.d_2.e(-149548026, B6.B0_2(5, borderColor, onClick, colors), composerImpl),
                    composerImpl,
                    438,
                    0
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = g7.j_2(index, changed, onClick, selected)
            }
        }
