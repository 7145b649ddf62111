@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * R8 name of Compose's `ComposerImpl`. Every member the tree calls is on the public `Composer`
 * interface, so the name stands for that interface (a cast `as s_2` always holds).
 * Below: ComposerImpl's members under their R8 names.
 */
typealias s_2 = Composer

/** startReplaceGroup */
fun Composer.e0(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode for a node group, else endReplaceGroup. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startRestartGroup */
fun Composer.g0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** startDefaults */
fun Composer.Z() = startDefaults()

/** endDefaults */
fun Composer.r() = endDefaults()

/** defaultsInvalid */
fun Composer.B(): Boolean = defaultsInvalid

/** rememberedValue */
fun Composer.P(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.p0(value: Any?) = updateRememberedValue(value)

/** skipToGroupEnd */
fun Composer.X() = skipToGroupEnd()

/** skipping */
fun Composer.E(): Boolean = skipping

/** shouldExecute(parametersChanged, flags), R8 took the flags first. */
fun Composer.U(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** inserting */
val Composer.S: Boolean get() = inserting

/** compositeKeyHashCode (the tree hashes it to an Int with Long.hashCode) */
val Composer.T: Long get() = compositeKeyHashCode

/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Float) */
fun Composer.c(value: Float): Boolean = changed(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** consume(CompositionLocal) */
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** currentCompositionLocalMap */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode */
fun Composer.i0() = startReusableNode()

/** createNode */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.s0() = useNode()
