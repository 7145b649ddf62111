/*
 * Draws a chart inside a composer. Only modifier and state are checked against the composer; the
 * other arguments never add bits to dirty. Depending on the changed bits, the passed styling is
 * either kept or replaced with fixed values. Next it builds a stroke paint and a highlight paint,
 * remembers a pressed flag and runs an effect built from state. It then hands a layered modifier
 * and a drawing lambda to Z5.a_2.c. Two holders, layoutRef and offsetRef, are passed to s6.c_2, to
 * both s6.f_2 calls and to s6.d_2, so all of them use the same objects.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "NAME_SHADOWING")

package app.flow2

import d0.*

// Chart, moved as it stands out of the R8 merge app/flow2/ComposeHelpers.kt (a member of its companion there;
// only its @JvmStatic line dropped). Out of the build: see the README ("app/flow2").

        fun Chart(
            modifier: p0.u_2?,
            state: s6.h,
            cornerRadius: Float,
            strokeWidth: Float,
            strokeColor: Long,
            fillBrush: w0.d_2?,
            labelSpacing: Float,
            guideColor: Long,
            guideAlpha: Float,
            guidePaint: w0.I_2?,
            markerColor: w0.r_2?,
            composer: d0.n_2,
            changed: Int,
            changed1: Int
        ) {
            // These six are copied into vars because the default branch overwrites them, and the
            // scope lambda at the end captures their final values.
            var cornerRadius = cornerRadius
            var strokeWidth = strokeWidth
            var strokeColor = strokeColor
            var labelSpacing = labelSpacing
            var guideColor = guideColor
            var guideAlpha = guideAlpha
            val composerImpl = composer as d0.s_2
            composerImpl.g0(-1772873200)
            // modifier fills its part with 4 or 2 and state fills its part with 32 or 16, each
            // only when the caller left that part of changed empty.
            var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(modifier)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
            }
            // The fixed bits set every masked bit for the later parts. So the skip test below
            // depends only on bits 0x1, 0x2, 0x10 and 0x10000000. When changed has no 0x30000000
            // bits, 0x10000000 comes from the constant 0x16db6d80.
            var dirtyAll = 0x6db6d80 or dirty
            if ((changed and 0x30000000) == 0) {
                dirtyAll = 0x16db6d80 or dirty
            }
            val brush: w0.d_2?
            val paint: w0.I_2?
            val marker: w0.r_2?
            if ((0x12492493 and dirtyAll) == 306783378 && ((changed1 or 6) and 3) == 2 && composerImpl.E()) {
                composerImpl.X()
                brush = fillBrush
                paint = guidePaint
                marker = markerColor
            } else {
                composerImpl.Z()
                val dirtyDefaults: Int
                // The passed styling is kept only when bit 0 of changed is set and B() is false.
                // In every other case all nine styling values are replaced: corner 6, stroke 5,
                // label spacing 12, alpha 1, both colours from w0.r_2, brush and marker null, and
                // a new guide paint in guideColor at alpha 1.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.X()
                    brush = fillBrush
                    paint = guidePaint
                    marker = markerColor
                    // 0x8fffffff clears bits 0x70000000 and leaves state's part (0x70), which is
                    // read below, unchanged.
                    dirtyDefaults = dirtyAll and 0x8fffffff.toInt()
                } else {
                    cornerRadius = 6f
                    strokeWidth = 5f
                    strokeColor = w0.r_2.e
                    labelSpacing = 12f
                    guideColor = w0.r_2.f
                    val defaultPaint = w0.M_2.i()
                    paint = defaultPaint
                    defaultPaint.u(guideColor)
                    defaultPaint.s(1.0f)
                    brush = null
                    dirtyDefaults = dirtyAll and 0x8fffffff.toInt()
                    marker = null
                    guideAlpha = 1.0f
                }
                composerImpl.r()
                // These two holders are created anew on each pass through this branch and passed
                // to several builders below.
                val layoutRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val offsetRef = kotlin.jvm.internal.Ref.LongRef()
                // Packed zero offset.
                offsetRef.m = 0L
                composerImpl.e0(-177098708)
                // C(1) makes this a stroke paint, B sets its width to strokeWidth scaled by x, and
                // u gives it strokeColor.
                val linePaint = w0.M_2.i()
                linePaint.C(1)
                linePaint.B((composerImpl.j(O0.q0_2.h) as m1.c_2).x(strokeWidth))
                linePaint.u(strokeColor)
                composerImpl.q(false)
                val highlightPaint = w0.M_2.i()
                // The highlight colour is read from state.g.value while composing, taking field a
                // of its w0.r_2.
                highlightPaint.u((state.g.value as w0.r_2).a)
                composerImpl.e0(-177089991)
                var pressedValue = composerImpl.P()
                val empty = d0.m_2.a
                // The pressed flag starts as d0.b_2.x(false), is built only when nothing is
                // remembered, and is passed to s6.d_2.
                if (pressedValue === empty) {
                    pressedValue = d0.b_2.x(false)
                    composerImpl.p0(pressedValue)
                }
                val pressedState = pressedValue as d0.e0_2
                composerImpl.q(false)
                composerImpl.e0(-177088333)
                // The effect is rebuilt when state's part is 32, or when nothing is remembered
                // yet.
                val stateChanged = (dirtyDefaults and 0x70) == 32
                var effectValue = composerImpl.P()
                if (stateChanged || effectValue === empty) {
                    effectValue = r.V_2(state, 1)
                    composerImpl.p0(effectValue)
                }
                val effect = effectValue as Function0<*>
                composerImpl.q(false)
                d0.b_2.i(effect, composerImpl)
                // Layers, from the inside out: full width on the modifier, the corner shape, the
                // s6.c_2 layout over both holders, then two H0.G_2.a layers keyed on Unit, using
                // s6.f_2 variants 0 and 1.
                val measuredModifier = androidx.compose.ui.layout.a_2.e(
                    r5.a_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), H.g_2.b(cornerRadius)),
                    s6.c_2(layoutRef, offsetRef, cornerRadius, linePaint)
                )
                Z5.a_2.c(
                    H0.G_2.a(
                        H0.G_2.a(measuredModifier, Unit, s6.f_2(brush, offsetRef, state, 0)),
                        Unit,
                        s6.f_2(brush, offsetRef, state, 1)
                    ),
                    s6.d_2(layoutRef, state, offsetRef, highlightPaint, cornerRadius, brush, labelSpacing, paint, marker, pressedState),
                    composerImpl,
                    0
                )
            }
            // In the skip branch this captures the passed values; otherwise it captures whatever
            // the default branch set.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = s6.e_2(
                    modifier, state, cornerRadius, strokeWidth, strokeColor, brush, labelSpacing, guideColor,
                    guideAlpha, paint, marker, changed, changed1
                )
            }
        }
