/*
 * Wraps a ColorGetter as a ColorSource: each getPackedValue call runs the getter and returns the
 * packed Long of its ColorValue, and equality and hashing follow the wrapped getter.
 */
package app.media2

import callbacks.ColorGetter
import graphics.ColorSource
import graphics.ColorValue
import kotlin.jvm.internal.FunctionAdapter

class DelegatingLongState(val state: ColorGetter) : ColorSource, FunctionAdapter {
	override fun getPackedValue(): Long = (state.get() as ColorValue).packed
	override val functionDelegate: Function<*> get() = state
	override fun equals(other: Any?): Boolean = ((other is ColorSource) && (other is FunctionAdapter) && state == other.functionDelegate)
	override fun hashCode(): Int = state.hashCode()

}
