/*
 * Compares its arguments through composerImpl into the bit set dirty2. It then either skips, or
 * builds a seven-color V.x3_2 value, a stored click callback and an icon lambda, and passes them
 * with badge, label and p0.r_2.b to a0.j_2.c. The click callback is reused across calls until
 * selected, onSelect or onReselect is marked changed. On either path, a P6.j_2 value holding the
 * arguments, the modifier used and changed is stored on the scope composerImpl.u() returns, if
 * there is one.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "NAME_SHADOWING")

package app.flow2

import d0.*
import V.a
import V.s

// NavigationItem, moved as it stands out of the R8 merge app/flow2/ComposeHelpers.kt (a member of its companion there;
// only its @JvmStatic line dropped). Out of the build: see the README ("app/flow2").

        fun NavigationItem(
            selected: Boolean,
            onSelect: Function0<*>,
            onReselect: Function0<*>,
            modifier: p0.u_2?,
            icon: l0.c_2?,
            selectedIcon: l0.c_2?,
            label: Function2<*, *, *>?,
            badge: Function2<*, *, *>?,
            composer: d0.n_2,
            changed: Int
        ) {
            val composerImpl = composer as d0.s_2
            composerImpl.g0(-614776658)
            // selected fills bits 0-2 with 4 or 2 only when the caller passed no bits for it;
            // onSelect follows at bits 4-6 with 32 or 16.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(selected)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onSelect)) 32 else 16)
            }
            // The modifier is never compared: its bits are fixed at 0xc00, and p0.r_2.b is used in
            // its place.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onReselect)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.h(icon)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composerImpl.h(selectedIcon)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composerImpl.h(label)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty2 = dirty2 or (if (composerImpl.h(badge)) 8388608 else 4194304)
            }
            val usedModifier: p0.u_2?
            if ((0x492493 and dirty2) == 4793490 && composerImpl.E()) {
                composerImpl.X()
                usedModifier = modifier
            } else {
                val defaultModifier = p0.r_2.b
                composerImpl.e0(-97012815)
                val colorScheme = V.z0_2.a
                // Seven colors come from the scheme read through V.z0_2.a: its a field twice, then
                // a passed through w0.r_2.b with 0.2f, then its s field four times.
                val colors = V.x3_2(
                    (composerImpl.j(colorScheme) as V.x0_2).a,
                    (composerImpl.j(colorScheme) as V.x0_2).a,
                    w0.r_2.b(0.2f, (composerImpl.j(colorScheme) as V.x0_2).a),
                    (composerImpl.j(colorScheme) as V.x0_2).s,
                    (composerImpl.j(colorScheme) as V.x0_2).s,
                    (composerImpl.j(colorScheme) as V.x0_2).s,
                    (composerImpl.j(colorScheme) as V.x0_2).s
                )
                composerImpl.q(false)
                composerImpl.e0(1574687876)
                val selectedBits = dirty2 and 0xe
                // The click callback is rebuilt when any of selected, onSelect or onReselect is
                // marked changed.
                val clickInvalid = ((dirty2 and 0x70) == 32) or ((selectedBits == 4) or ((dirty2 and 0x380) == 256))
                var clickValue = composerImpl.P()
                // A new D6.O_2 is built and stored when an input is marked changed or when the
                // stored value equals d0.m_2.a; otherwise the earlier one is reused.
                if (clickInvalid || clickValue === d0.m_2.a) {
                    clickValue = D6.O_2(selected, onReselect, onSelect, 2)
                    composerImpl.p0(clickValue)
                }
                val onClick = clickValue as Function0<*>
                composerImpl.q(false)
                val iconContent = l0.d_2.e(-637704860, K8.d_2(selected, selectedIcon, icon, 3), composerImpl)
                val shifted = dirty2 shl 3
                // selectedBits stays at bits 1-3. Badge moves from bits 22-24 into 0x1c00, so a
                // changed badge of 8388608 becomes 2048. The fixed modifier 0xc00 shifts to
                // 0x6000, and label moves from bits 19-21 to 22-24.
                a0.j_2.c(
                    selected, onClick, iconContent, badge, defaultModifier, null, false, label, colors, null, composerImpl,
                    selectedBits or 0x180 or ((dirty2 shr 12) and 0x1c00) or (0xe000 and shifted) or (shifted and 0x1c00000)
                )
                usedModifier = defaultModifier
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = P6.j_2(selected, onSelect, onReselect, usedModifier, icon, selectedIcon, label, badge, changed)
            }
        }
