/*
 * Compares each argument through composerImpl and packs the results into a dirty bit set. From
 * that set it either skips the body, or builds colors and calls a0.j_2.e with the content, the
 * state, the indicator and a lambda over fabExpanded, fabVisible and onFabClick. Five colors go
 * into a V.h6_2 value, and that value is one of the nine passed in an a0.c_2 value. The passed
 * modifier is kept only on the skip path; the drawing path uses p0.r_2.b. On either path, a D8.I_2
 * value built from the arguments and the modifier used is stored on the scope composerImpl.u()
 * returns, if there is one.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "NAME_SHADOWING")

package app.flow2

import d0.*
import V.a
import V.b
import V.c
import V.d
import V.e
import V.s

// FabRefreshBox, moved as it stands out of the R8 merge app/flow2/ComposeHelpers.kt (a member of its companion there;
// only its @JvmStatic line dropped). Out of the build: see the README ("app/flow2").

        fun FabRefreshBox(
            modifier: p0.u_2?,
            content: l0.c_2?,
            fabVisible: Boolean,
            state: a0.k_2,
            fabExpanded: Boolean,
            onFabClick: Function0<*>,
            indicator: l0.c_2?,
            composer: d0.n_2,
            changed: Int
        ) {
            val composerImpl = composer as d0.s_2
            composerImpl.g0(1525352501)
            // The modifier bits are forced to 6, so the passed modifier is never compared, and
            // p0.r_2.b is used below.
            var dirty = changed or 6
            // Each argument has a three-bit slot, with content at bits 4 to 6. When the caller's
            // changed bits for a slot are zero, the comparison sets 32 or 16; otherwise the
            // caller's bits are kept as they are.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(fabVisible)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(fabExpanded)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onFabClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(indicator)) 1048576 else 524288)
            }
            val usedModifier: p0.u_2?
            if ((0x92493 and dirty) == 599186 && composerImpl.E()) {
                composerImpl.X()
                usedModifier = modifier
            } else {
                usedModifier = p0.r_2.b
                val arrangement = z.l_2.e
                val containerColor = Z5.a_2.G(composerImpl)
                val primaryColor = Z5.a_2.G(composerImpl)
                val onPrimaryColor = V.z0_2.b(primaryColor, composerImpl)
                val surfaceColor = V.z0_2.f(c0.S_2.c, composerImpl)
                val scrimColor = w0.r_2.b(0.32f, V.z0_2.f(c0.b0_2.a, composerImpl))
                val onSurfaceColor = V.z0_2.b(surfaceColor, composerImpl)
                val defaults = V.i6.a(composerImpl.j(V.z0_2.a) as V.x0_2, composerImpl, 0)
                // 16L is the packed unspecified color.
                val color1 = if (primaryColor == 16L) defaults.a else primaryColor
                // Each of the five colors takes the matching field of defaults when its computed
                // value is unspecified.
                val color2 = if (onPrimaryColor != 16L) onPrimaryColor else defaults.b
                val color3 = if (surfaceColor == 16L) defaults.c else surfaceColor
                val color4 = if (scrimColor == 16L) defaults.d else scrimColor
                val color5 = if (onSurfaceColor != 16L) onSurfaceColor else defaults.e
                var fabColors = V.h6_2(color1, color2, color3, color4, color5)
                // These three start from the same Z5.a_2.G value as containerColor, and each is
                // later paired with a color derived from it through V.z0_2.b.
                var firstColor = Z5.a_2.G(composerImpl)
                var secondColor = Z5.a_2.G(composerImpl)
                var thirdColor = Z5.a_2.G(composerImpl)
                val tokenColor = c0.L_2.a
                val onTokenColor = V.z0_2.b(V.z0_2.f(tokenColor, composerImpl), composerImpl)
                val backgroundColor = if ((0x151 and 2) != 0) V.z0_2.f(tokenColor, composerImpl) else containerColor
                if ((0x151 and 4) != 0) {
                    fabColors = V.i6.a(composerImpl.j(V.z0_2.a) as V.x0_2, composerImpl, 0)
                }
                if ((0x151 and 8) != 0) {
                    firstColor = V.z0_2.f(tokenColor, composerImpl)
                }
                val onFirstColor = V.z0_2.b(firstColor, composerImpl)
                if ((0x20 and 0x151) != 0) {
                    secondColor = V.z0_2.f(c0.P_2.e, composerImpl)
                }
                val onSecondColor = V.z0_2.b(secondColor, composerImpl)
                if ((0x151 and 0x80) != 0) {
                    thirdColor = V.z0_2.f(c0.N_2.i, composerImpl)
                }
                val onThirdColor = V.z0_2.b(thirdColor, composerImpl)
                // The flag words move slots into the callee's positions. (dirty shr 3) and 0xe
                // puts content's bits 4-6 at 1-3, so 32 becomes 4. (dirty shl 3) and 0x70 moves
                // the forced 6 to 0x30. (dirty shl 9) and 0x380000 moves state from bits 10-12 to
                // 19-21. (dirty shr 18) and 0xe brings indicator down to bits 1-3.
                a0.j_2.e(
                    content, usedModifier, null,
                    a0.c_2(backgroundColor, onTokenColor, fabColors, firstColor, onFirstColor, secondColor, onSecondColor, thirdColor, onThirdColor),
                    0L, 0L, state, arrangement,
                    l0.d_2.e(-667457106, t6.c_2(fabExpanded, fabVisible, onFabClick), composerImpl),
                    null, indicator, composerImpl,
                    ((dirty shr 3) and 0xe) or 0x6c00000 or ((dirty shl 3) and 0x70) or ((dirty shl 9) and 0x380000),
                    (dirty shr 18) and 0xe
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The stored value gets the caller's changed rather than dirty, so the forced
                // modifier bits are not carried into it.
                scope.d = D8.I_2(usedModifier, content, fabVisible, state, fabExpanded, onFabClick, indicator, changed)
            }
        }
