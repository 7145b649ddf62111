package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.enums.EnumEntries

/** R8's name of a list's `size` as the colour row (LazyRowLambda's first kind) reads it on the theme colours' entries. */
internal fun EnumEntries<*>.e(): Int = size

/**
 * The lazy list's `items(count, key, contentType, itemContent)` under its R8 name as the colour row calls it on `B.j_2`,
 * the item content a composable lambda instance called with (item scope, index).
 */
internal fun LazyListScope.r(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** The graphics layer kind's R8 names on `GraphicsLayerScope` (w0.N_2): [m] and [o] the two scales, [b] the alpha, [y] the transform origin. */
internal fun w0.N_2.m(value: Float) { scaleX = value }
internal fun w0.N_2.o(value: Float) { scaleY = value }
internal fun w0.N_2.b(value: Float) { alpha = value }
internal fun w0.N_2.y(value: w0.U_2) { transformOrigin = value }

/** A `TransformOrigin` as the layer block hands it on (`a`, its packed value in R8's form: the origin itself). */
internal val w0.U_2.a: w0.U_2 get() = this

/** A transition's target state as a state (r.M_2's `o`), read by the layer block for the enabled case. */
internal val r.M_2.o: androidx.compose.runtime.State<Any?>
    get() = androidx.compose.runtime.derivedStateOf { targetState }

/** An animated value's state (r.v0_2's `v`). */
internal val r.v0_2.v: androidx.compose.runtime.State<*> get() = this
