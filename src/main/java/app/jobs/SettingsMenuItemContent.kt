/*
 * Emits one settings row through the composer given to invoke: a start icon, a weighted title,
 * then an optional trailing icon and an optional status label, each later element preceded by a
 * z.f_2.d call with 16f. All display values are fixed in the constructor, and invoke either skips
 * emission or builds the whole row.
 */
package app.jobs

import V.F5_2
import V.e6_2
import V.f6_2
import V.v2_2
import Z7.D_2
import androidx.compose.foundation.layout.LayoutWeightElement
import c1.I_2
import d0.n_2
import d0.s_2
import androidx.compose.ui.graphics.Color as r_2
import z.y_2
import d0.*

class SettingsMenuItemContent(
    val iconStart: Int,
    val title: String,
    val iconColor: Long,
    val titleColor: Long,
    val titleFontWeight: I_2,
    val iconEnd: Int?,
    val endIconTint: r_2?,
    val statusLabel: String?,
    val statusIconTint: r_2?
) : (y_2, n_2, Int) -> Unit {

    override operator fun invoke(cardScope: y_2, composer: n_2, i: Int) {
        // The row is skipped, with only X() called, when i and 17 equals 16 and E() returns true;
        // for example i = 16 can skip, while i = 17 or 0 always builds.
        if ((i and 17) == 16 && (composer as s_2).E()) {
            composer.X()
        } else {
            val modifier = p0.r_2.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 16f)
            val rowScope = z.t0_2.a(
                z.l_2.a,
                p0.d_2.w,
                composer,
                54
            )
            // In the building branch the composer is always cast to s_2, so a composer of another
            // type throws ClassCastException.
            val composerImpl = composer as s_2
            // hashCode is captured from T before the node step; the later P() comparison runs
            // j.c_2.v only when S is true or that value changed.
            val hashCode = composerImpl.T.hashCode()
            val r0 = composerImpl.l()
            val j2 = p0.a_2.d(composer, paddedModifier)
            // create or reuse the row node, then apply its measure policy, locals and modifier
            val function0 = N0.j_2.b
            composerImpl.i0()
            if (composerImpl.S) {
                composerImpl.k(function0)
            } else {
                composerImpl.s0()
            }
            // rowScope, r0 and j2 are applied under the N0.j_2 keys g, f and d.
            d0.b_2.C(composer, N0.j_2.g, rowScope)
            d0.b_2.C(composer, N0.j_2.f, r0)
            val function2 = N0.j_2.j
            if (composerImpl.S || composerImpl.P() != hashCode) {
                j.c_2.v(hashCode, composerImpl, hashCode, function2)
            }
            d0.b_2.C(composer, N0.j_2.d, j2)
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
            // Both icons pass title as their second argument; the start icon takes iconColor as a
            // raw Long, while the trailing one unwraps its tint through a.
            v2_2.a(
                l9.a_2.D(
                    iconStart, composer,
                    0
                ),
                title,
                iconModifier,
                iconColor,
                composer,
                384,
                0
            )
            z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(modifier, 16f))
            if (!(1.0f > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true gives the title the width the other children leave,
            // pushing the optional items to the row's end.
            val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val typographyKey = f6_2.a
            // The title uses field k of the typography object; the status label later reads field
            // l through the same key.
            val bodyStyle = (composerImpl.j(typographyKey) as e6_2).k
            val fontSize = D_2.K(16)
            F5_2.d(
                title,
                weight,
                titleColor,
                fontSize,
                null,
                titleFontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyStyle,
                composer,
                24576,
                0,
                130984
            )
            // optional trailing icon
            composerImpl.e0(1538014529)
            // Needs both iconEnd and endIconTint: with iconEnd = 5 but endIconTint = null, neither
            // the icon nor its 16f call is emitted.
            iconEnd?.let { endIcon ->
                endIconTint?.let { endIconTint ->
                    z.f_2.d(
                        composer,
                        androidx.compose.foundation.layout.c_2.s(modifier, 16f)
                    )
                    val endIconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    v2_2.a(
                        l9.a_2.D(
                            endIcon, composer,
                            0
                        ),
                        title,
                        endIconModifier,
                        endIconTint.a,
                        composer,
                        384,
                        0
                    )
                }
            }
            // Each e0 call is paired with a q(false) after its block, whether or not the block
            // emitted anything.
            composerImpl.q(false)
            // optional status label
            composerImpl.e0(1538026341)
            // Also needs both values; statusIconTint only colours the label text, and no icon is
            // drawn.
            statusLabel?.let { label ->
                statusIconTint?.let { statusIconTint ->
                    z.f_2.d(composer, androidx.compose.foundation.layout.c_2.s(modifier, 16f))
                    val labelStyle = (composerImpl.j(typographyKey) as e6_2).l
                    F5_2.d(
                        label,
                        null,
                        statusIconTint.a,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                }
            }
            composerImpl.q(false)
            composerImpl.q(true)
        }
    }
}
