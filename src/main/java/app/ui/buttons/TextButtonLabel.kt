/*
 * Provides text-button label content as a function of receiver, composer and flags. The companion
 * holds four shared instances of it. Each call runs the branch chosen by kind. That branch either
 * takes the composer's skip path, when flags and E() allow it, or calls F5_2.d once. The call
 * passes a value built from a resource id and a property read from the composer. Kinds 0 and 2
 * pass identical arguments, as do kind 1 and every other kind, so each Dark instance produces the
 * same call as its plain counterpart.
 */
package app.ui.buttons

import V.F5_2
import V.x0_2
import V.z0_2
import d0.n_2
import d0.s_2
import d0.*
import V.*
import q3.t_2
import z.v0_2

/** Text-button label content; [kind] selects the string resource and the colour scheme colour. */
class TextButtonLabel(val kind: Int) : (v0_2, n_2, Int) -> Unit {
    /**
     * kind is a read-only val, so each shared instance always takes the same branch.
     */
    companion object {
        val wideTextButton = TextButtonLabel(0)
        val narrowTextButton = TextButtonLabel(1)
        val wideTextButtonDark = TextButtonLabel(2)
        val narrowTextButtonDark = TextButtonLabel(3)
    }

    /**
     * flags is masked with 17: the skip path needs bit 16 set and bit 1 clear, and then also needs
     * E() to return true. Example: flags 16 masks to 16 and consults E(). Flags 17 masks to 17,
     * and flags 0 masks to 0, so both go straight to F5_2.d.
     */
    override fun invoke(topAppBar: v0_2, composer: n_2, flags: Int) {
        when (kind) {
            // Kind 0 passes resource id 2131821334 to t_2.F and reads the w property of the x0_2
            // returned by composer.j(z0_2.a).
            0 -> {
                // Skip when the composer reports nothing has changed.
                if ((flags and 17) == 16 && (composer as s_2).E()) composer.X()
                else {
                    // composer is cast to s_2 again because && short-circuits: when the mask
                    // result is not 16, the cast in the guard never ran.
                    F5_2.d(
                        t_2.F(composer, 2131821334),
                        null,
                        ((composer as s_2).j(z0_2.a) as x0_2).w,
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
                        null,
                        composer,
                        0,
                        0,
                        262138
                    )
                }
            }

            // Kind 1 differs from kind 0 only in resource id 2131820573 and in reading s instead
            // of w.
            1 -> {
                if ((flags and 17) == 16 && (composer as s_2).E()) composer.X()
                else {
                    F5_2.d(
                        t_2.F(composer, 2131820573),
                        null,
                        ((composer as s_2).j(z0_2.a) as x0_2).s,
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
                        null,
                        composer,
                        0,
                        0,
                        262138
                    )
                }
            }

            // Kind 2 repeats kind 0's arguments exactly, so wideTextButtonDark yields the same
            // call as wideTextButton.
            2 -> {
                if ((flags and 17) == 16 && (composer as s_2).E()) composer.X()
                else {
                    F5_2.d(
                        t_2.F(composer, 2131821334),
                        null,
                        ((composer as s_2).j(z0_2.a) as x0_2).w,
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
                        null,
                        composer,
                        0,
                        0,
                        262138
                    )
                }
            }

            else -> {
                // Every kind other than 0, 1 and 2, including the 3 used by narrowTextButtonDark,
                // lands here.
                if ((flags and 17) == 16 && (composer as s_2).E()) composer.X()
                else {
                    // The arguments match kind 1's, including the trailing 0, 0 and 262138 that
                    // all four branches share.
                    F5_2.d(
                        t_2.F(composer, 2131820573),
                        null,
                        ((composer as s_2).j(z0_2.a) as x0_2).s,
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
                        null,
                        composer,
                        0,
                        0,
                        262138
                    )
                }
            }
        }
    }
}
