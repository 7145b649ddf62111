package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.IntOffset
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder

// SwitchLambda's R8 member names on the libraries' classes (Compose animation and drawing,
// kotlinx-serialization's JsonBuilder).

/** enter + other. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** The transition's initial state. */
fun AnimatedContentTransitionScope<*>.e(): Any? = initialState

/** The transition's target state. */
fun AnimatedContentTransitionScope<*>.b(): Any? = targetState

/** spring(dampingRatio, stiffness, visibilityThreshold) of an offset, with R8's defaults mask (4: no threshold). */
fun r.e_2.r(dampingRatio: Float, stiffness: Float, visibilityThreshold: IntOffset?, mask: Int): SpringSpec<IntOffset> =
    spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)

/** The draw area's packed size. */
fun DrawScope.a(): Long = size.packedValue

/** The draw area's packed centre. */
fun DrawScope.U(): Long = center.packedValue

/** drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode), the centre packed and the blend mode by its value (3 SrcOver). */
fun DrawScope.A(brush: Brush, radius: Float, center: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
    drawCircle(brush, radius, Offset(center), alpha, style, colorFilter, if (blendMode == 3) BlendMode.SrcOver else DrawScope.DefaultBlendMode)

/** The smaller side of a packed size. */
fun Size.Companion.c(packed: Long): Float = Size(packed).minDimension

/** encodeDefaults (the builder's first flag). */
var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

/** explicitNulls */
var JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) { explicitNulls = value }

/** isLenient */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }

/** classDiscriminatorMode */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
var JsonBuilder.k: ClassDiscriminatorMode
    get() = classDiscriminatorMode
    set(value) { classDiscriminatorMode = value }
