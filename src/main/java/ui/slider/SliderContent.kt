/*
 * Composes the slider body for a constraints scope: it derives the track width, a per-item thumb
 * size and a 0..1 fraction from value and range.m. It then remembers a coroutine scope, a thumb
 * offset state, a draggable state, a value-to-offset mapper and a drag-stopped handler in composer
 * slots read through P() in a fixed order. The offset state and mapper go to
 * SliderEffects.syncOffset, while the draggable state and the drag-stopped holder feed both the
 * press handler and the horizontal draggable. Two boxes follow: the track drawn by
 * SliderParts.track, and a full-width input strip holding SliderParts.thumb placed by the
 * fraction.
 */
package ui.slider

import Ea.C_2
import O0.q0_2
import V.e3_2
import V.p
import V.x0_2
import V.z0_2
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import d0.*
import d0.e0_2
import d0.i0_2
import java.util.ArrayList
import ui.drag.DragDeltaHandler
import ui.thumb.ThumbConfig
import v.U_2
import v.t0_2
import w0.M_2

// Content of the slider's BoxWithConstraints: track, drag and press handling, and the thumb.
class SliderContent(
    val items: List<Any?>,
    val valueRange: p9.d_2,
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val steps: ArrayList<Any?>,
    val interactionSource: x.p_2,
    val enabled: Boolean,
    val dragOffsetState: e0_2,
    val trackColor: Long,
    val reverse: Boolean,
    val thumbConfig: ThumbConfig,
    val activeColor: Long
) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as z.u_2
        val composer = p2 as d0.n_2
        var i = (p3 as Number).toInt()
        // The 6 mask holds the scope flag; when the caller sent none, the composer is asked and 4
        // (changed) or 2 (unchanged) is added.
        if ((i and 6) == 0) {
            i = i or if ((composer as d0.s_2).f(scope)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((i and 0x13) == 18 && (composer as d0.s_2).E()) {
            composer.X()
        } else {
            val constraintsScope = scope as z.v_2
            val constraints = constraintsScope.b
            val maxWidth = m1.a_2.h(constraints)
            val localLayoutDirection = q0_2.n
            val composerImpl = composer as d0.s_2
            val isRtl = composerImpl.j(localLayoutDirection) == m1.m_2.Rtl
            val width = constraintsScope.c()
            val thumbSize = Z6.e_2.a(width / items.size - 12, SliderParts.thumbHeight)
            val range = valueRange
            val current = value
            val rangeEnd = range.m
            val coerced = Z6.e_2.z(current, 0.0F, rangeEnd)
            // The range start is fixed at 0 and only range.m is read; a zero span gives 0 rather
            // than dividing, and m = 10 with value 4 gives 0.4 before Z6.e_2.z with 0 and 1.
            val span = rangeEnd - 0.0F
            val fraction = Z6.e_2.z(if (span == 0.0F) 0.0F else (coerced - 0.0F) / span, 0.0F, 1.0F)
            // Compared by identity with each composerImpl.P() read; a match means the slot is new,
            // so the value is built and stored with p0.
            val empty = d0.m_2.a

            // Remembered coroutine scope.
            var scopeValue = composerImpl.P()
            if (scopeValue === empty) {
                scopeValue = d0.b_2.o(composerImpl)
                composerImpl.p0(scopeValue)
            }
            val coroutineScope = scopeValue as C_2

            // Remembered thumb offset, initialised from the current value.
            composerImpl.e0(-1916024048)
            var offsetValue = composerImpl.P()
            // Built only for a new slot; this group has no keys, so the same state object survives
            // later value and width changes and is shared with DragDeltaHandler, TrackPressHandler
            // and syncOffset.
            if (offsetValue === empty) {
                val initialSpan = rangeEnd - 0.0F
                val initialOffset = r5.a_2.G(
                    0.0F,
                    maxWidth,
                    Z6.e_2.z(if (initialSpan == 0.0F) 0.0F else (current - 0.0F) / initialSpan, 0.0F, 1.0F)
                )
                val state = i0_2(initialOffset)
                composerImpl.p0(state)
                offsetValue = state
            }
            val offsetState = offsetValue as i0_2
            composerImpl.q(false)

            composerImpl.e0(-1916021109)
            // Rebuilt when maxWidth or range changes; the new DragDeltaHandler still receives the
            // same offsetState.
            val dragStateChanged = composerImpl.c(maxWidth) or composerImpl.f(range)
            var dragStateValue = composerImpl.P()
            if (dragStateChanged || dragStateValue === empty) {
                dragStateValue = SliderDraggableState(DragDeltaHandler(offsetState, maxWidth, dragOffsetState, range))
                composerImpl.p0(dragStateValue)
            }
            val draggableState = dragStateValue as SliderDraggableState
            composerImpl.q(false)

            composerImpl.e0(-1916011575)
            val mapperChanged = composerImpl.f(range) or composerImpl.c(maxWidth)
            var mapperValue = composerImpl.P()
            if (mapperChanged || mapperValue === empty) {
                mapperValue = ValueToOffset(range, maxWidth)
                composerImpl.p0(mapperValue)
            }
            val valueToOffset = mapperValue as (Float) -> Float
            composerImpl.q(false)
            SliderEffects.syncOffset(valueToOffset, range, offsetState, value, composerImpl, 384)

            // Thumb travel is track width minus thumb width: a 300 wide track, a 40 wide thumb and
            // fraction 0.5 give 130.
            val thumbOffset = (constraintsScope.c() - m1.h.c(thumbSize)) * fraction
            // Four items at fraction 0.6 give index 2; fraction 1.0 gives 4, one past the last
            // index, which is why items.size - 1 is the upper bound passed to Z6.e_2.A.
            val selectedIndex = Z6.e_2.A((items.size * fraction).toInt(), 0, items.size - 1)

            composerImpl.e0(-1915997628)
            // Kotlin's or evaluates every check on every pass, unlike ||, so the number of
            // composer calls does not depend on which key changed first.
            val stopChanged = composerImpl.h(items) or composerImpl.c(maxWidth) or composerImpl.h(coroutineScope) or
                composerImpl.h(draggableState) or composerImpl.f(onValueChange) or composerImpl.h(steps) or
                composerImpl.d(selectedIndex)
            var stopValue = composerImpl.P()
            if (stopChanged || stopValue === empty) {
                stopValue = DragStoppedHandler(
                    offsetState, items, maxWidth, coroutineScope, draggableState, onValueChange, steps, selectedIndex
                )
                composerImpl.p0(stopValue)
            }
            val onDragStopped = stopValue as (Float) -> Unit
            composerImpl.q(false)
            // The press handler and the draggable both receive this holder rather than
            // onDragStopped itself.
            val updatedDragStopped = d0.b_2.B(onDragStopped, composerImpl)

            // Track box.
            val modifier = p0.r_2.b
            val trackBox = r5.a_2.f(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.g(modifier, m1.a_2.g(constraints)),
                    1.0F
                ),
                H.g_2.b(8)
            )
            val colorScheme = z0_2.a
            val background = androidx.compose.foundation.a_2.c(trackBox, (composerImpl.j(colorScheme) as x0_2).p, M_2.a)
            val alignment = p0.d_2.p
            val measurePolicy = z.p_2.d(alignment, false)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = p0.a_2.d(composerImpl, background)
            val constructor = N0.j_2.b
            composerImpl.i0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.s0()
            }
            val setMeasurePolicy = N0.j_2.g
            d0.b_2.C(composerImpl, setMeasurePolicy, measurePolicy)
            val setLocals = N0.j_2.f
            d0.b_2.C(composerImpl, setLocals, localMap)
            val setKeyHash = N0.j_2.j
            // The key-hash setter runs only when composerImpl.S is set or the stored slot differs
            // from keyHash, while the other setters are called on every pass; the thumb box below
            // repeats this sequence.
            if (composerImpl.S || composerImpl.P() != keyHash) {
                j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = N0.j_2.d
            d0.b_2.C(composerImpl, setModifier, materialized)
            val trackModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                6f,
                0.0F,
                2
            )
            val trackBackground = (composerImpl.j(colorScheme) as x0_2).p
            val trackHeight = m1.h.b(thumbSize)
            SliderParts.track(
                trackModifier, fraction, steps, enabled, trackBackground, trackColor, reverse, trackHeight, composerImpl, 6
            )
            composerImpl.q(true)

            // Press handling only while enabled.
            val pressModifier: p0.u_2 = if (enabled) {
                val source = interactionSource
                // The pointer handler restarts when any of these four keys changes; newer
                // onDragStopped values reach it through the holder instead of a key.
                val keys = arrayOf<Any?>(draggableState, source, maxWidth, isRtl)
                val handler = TrackPressHandler(draggableState, source, updatedDragStopped, isRtl, maxWidth, offsetState)
                SuspendPointerInputElement(null, null, keys, handler, 3)
            } else {
                modifier
            }
            val orientation = t0_2.Horizontal
            val isDragging = draggableState.isDraggingState.value as Boolean

            composerImpl.e0(-1915941743)
            val stoppedChanged = composerImpl.f(updatedDragStopped)
            var stoppedValue = composerImpl.P()
            if (stoppedChanged || stoppedValue === empty) {
                // Wrapped once per holder, in the Function3 form passed to U_2.a as its
                // drag-stopped argument.
                stoppedValue = e3_2(updatedDragStopped, null, 1)
                composerImpl.p0(stoppedValue)
            }
            val dragStopped = stoppedValue as Function3<Any?, Any?, Any?, Any?>
            composerImpl.q(false)
            val draggable = U_2.a(
                modifier, draggableState, orientation, enabled, interactionSource, isDragging, dragStopped, isRtl, 32
            )
            // pressModifier is chained before draggable on a full-width strip as tall as the
            // thumb, so the whole strip takes input, not only the thumb.
            val thumbArea = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                m1.h.b(thumbSize)
            ).then(pressModifier).then(draggable)

            // Thumb box.
            val thumbMeasurePolicy = z.p_2.d(alignment, false)
            val thumbKeyHash = composerImpl.T.hashCode()
            val thumbLocalMap = composerImpl.l()
            val thumbMaterialized = p0.a_2.d(composerImpl, thumbArea)
            composerImpl.i0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.s0()
            }
            d0.b_2.C(composerImpl, setMeasurePolicy, thumbMeasurePolicy)
            d0.b_2.C(composerImpl, setLocals, thumbLocalMap)
            if (composerImpl.S || composerImpl.P() != thumbKeyHash) {
                j.c_2.v(thumbKeyHash, composerImpl, thumbKeyHash, setKeyHash)
            }
            d0.b_2.C(composerImpl, setModifier, thumbMaterialized)
            val edge = 7f
            // The thumb's x gets a margin of 7 on each side; maxOf keeps the upper bound at least
            // 7, so a 40 wide track with a 40 wide thumb gives bounds 7 and 7, not 7 and -7.
            val thumbModifier = androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.layout.a_2.p(
                    modifier,
                    Z6.e_2.z(thumbOffset, edge, maxOf(edge, constraintsScope.c() - m1.h.c(thumbSize) - edge)),
                    0.0F,
                    0.0F,
                    0.0F,
                    14
                ),
                m1.h.c(thumbSize),
                m1.h.b(thumbSize)
            )
            val source = interactionSource
            val hoverable = androidx.compose.foundation.a_2.k(thumbModifier, source)
            // The thumb shares interactionSource with the press handler and the draggable, so
            // their interactions reach it.
            SliderParts.thumb(
                hoverable, thumbConfig, source, enabled, thumbSize, trackColor, activeColor, null, composerImpl, 196608
            )
            composerImpl.q(true)
        }

        return Unit
    }
}
