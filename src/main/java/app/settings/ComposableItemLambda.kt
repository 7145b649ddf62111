/*
 * Composable lambda that renders one of five fixed settings items, chosen by kind. Kinds 0 to 3
 * each draw a SectionHeader with their own string resource, and any other kind draws a styled
 * Text. The companion holds one shared instance per kind and exposes the same objects again under
 * JvmField names, so both sets of names point to identical lambdas.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.SettingsComponents
import app.ui.text.resourceString

internal class ComposableItemLambda(
	private val kind: Int,
) : (Any, Composer, Int) -> Unit {
	override fun invoke(scope: Any, composer: Composer, intValue: Int) {
		// Skipping happens only when bit 0x10 is set, bit 0x01 is clear and the composer allows
		// skipping; for example 16 gives 16 and may skip, while 17 gives 17 and always draws.
		if ((intValue and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		when (kind) {
			0 -> SettingsComponents.SectionHeader(null, resourceString(composer, 2131821304), composer, 0)
			1 -> SettingsComponents.SectionHeader(null, resourceString(composer, 2131821310), composer, 0)
			2 -> SettingsComponents.SectionHeader(null, resourceString(composer, 2131821341), composer, 0)
			3 -> SettingsComponents.SectionHeader(null, resourceString(composer, 2131821278), composer, 0)
			else -> {
				val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, 6)
				val text = resourceString(composer, 2131821270)
				// The style is field h of the value read from V.f6_2.a, and the colour passed
				// third to Text comes from V.z0_2.a, so both follow the current composition
				// locals.
				val style = (composer.consume(V.f6_2.a) as V.e6_2).h
				Text(
					text, modifier, (composer.consume(V.z0_2.a) as V.x0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
					0, null, style, composer, 48, 0, 131064,
				)
			}
		}
	}

	companion object {
		val Item1 = ComposableItemLambda(0)
		val Item2 = ComposableItemLambda(1)
		val Item3 = ComposableItemLambda(2)
		val Item4 = ComposableItemLambda(3)
		val ButtonItem = ComposableItemLambda(4)

		// The names ComposableCache (Java) reads them under, in the same order of kinds.
		@JvmField val header = Item1
		@JvmField val body = Item2
		@JvmField val footer = Item3
		@JvmField val icon = Item4
		@JvmField val divider = ButtonItem
	}
}
