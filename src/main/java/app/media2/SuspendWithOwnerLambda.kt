/*
 * Animates the holder's color toward the one its focused, enabled and error flags call for, using
 * the holder's colors or, when none are set, defaults built from the current palette and highlight
 * locals; nothing happens while no animatable exists.
 */
package app.media2

import animation.Springs
import graphics.ColorValue
import indication.HighlightConfig
import indication.HighlightLocal
import nodes.NodeUtils
import tokens.MotionToken

suspend fun ViewModelHolder.runWithOwner() {
val animatable = colorAnimatable
if (animatable != null) {
	var stateColors = colors
	if (stateColors == null) {
		stateColors = DefaultColors.fromTheme(NodeUtils.currentValueOf(this@runWithOwner, PaletteLocal.key) as ColorPalette, NodeUtils.currentValueOf(this@runWithOwner, HighlightLocal.key) as HighlightConfig)
	}
	val color = stateColors.colorFor(focused, enabled, isError)
	val target = ColorValue(color)
	// Gaining focus uses the motion scheme's fast-effects spec, and every other change uses the
	// default spring.
	val spec = if (focused) MotionSpecs.specFor(NodeUtils.currentValueOf(this@runWithOwner, MotionLocal.key) as MotionScheme, MotionToken.FastEffects) else Springs.defaultSpring()
	animatable.animateTo(target, spec)
}
}
