/*
 * Composable lambda with two variants selected by variant. Variant 0 emits a layout node whose
 * modifier joins the pane container with a remembered PaneLayoutLambda, and inside it runs
 * AnimatedContent on the current uiState value, passing every callback on to SettingsPaneContent.
 * Any other variant wraps a fresh variant-0 copy with the same fields and passes it, with the
 * receiver, to X.a0_2.a, so the outer call leads into the inner one.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import app.settings.AnimatedContentCall.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import p0.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.adaptive.WindowAdaptiveInfo as Navigator
import app.settings.SettingsCallbacks as ActionCallback
import app.ui.modifier.paneContainer
import kotlinx.coroutines.CoroutineScope

internal class PremiumPaneLambda(
	private val widthDp: Float,
	private val uiState: MutableState<SettingsCategory?>,
	private val scope: CoroutineScope,
	private val actionQueue: Z.c_2,
	private val navigator: Navigator,
	private val onPurchase: () -> Unit,
	private val onRestore: () -> Unit,
	private val onClose: () -> Unit,
	private val content: (Any?) -> Unit,
	private val onItemClick: () -> Unit,
	private val onNavigate: () -> Unit,
	private val onRetry: () -> Unit,
	private val onDismiss: () -> Unit,
	private val listState: ActionCallback,
	private val variant: Int,
) : (Any, Composer, Int) -> Unit {
	override fun invoke(receiver: Any, composer: Composer, flags: Int) {
		when (variant) {
			0 -> {
				val paneModifier = Modifier.paneContainer()
				// The measure lambda is created only when the slot is empty, so later
				// recompositions reuse the first instance and keep the widthDp it was built with.
				composer.startReplaceGroup(-1323647293)
				var measure: Any? = composer.rememberedValue()
				if (measure == Composer.Empty) {
					measure = PaneLayoutLambda(widthDp, 1)
					composer.updateRememberedValue(measure)
				}
				composer.endReplaceGroup()
				val layoutModifier = androidx.compose.ui.layout.a_2.b(measure as Function3<*, *, *, *>, paneModifier)
				// Box node hosting the animated content
				val boxMeasurePolicy = z.p_2.d(p0.d_2.m, false)
				val hashCode = composer.compositeKeyHashCode.hashCode()
				val localMap = composer.currentCompositionLocalMap
				val materialized = composer.materializeModifier(layoutModifier)
				val factory = ComposeUiNode.Constructor
				// On first composition a new node is created from the constructor, and on
				// recomposition the existing node is reused; each node opened here is closed by
				// endNode below.
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				d0.b_2.C(composer, ComposeUiNode.SetMeasurePolicy, boxMeasurePolicy)
				d0.b_2.C(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				// The composite key hash is written on insertion or when the remembered value
				// differs from it, so an unchanged node skips that write.
				if (composer.inserting || composer.rememberedValue() != hashCode) {
					j.c_2.v(hashCode, composer, hashCode, setHash)
				}
				d0.b_2.C(composer, ComposeUiNode.SetModifier, materialized)
				val target = uiState.value
				AnimatedContent(
					target, null, null, null, null, null,
					l0.d_2.e(1524377359, SettingsPaneContent(scope, actionQueue, navigator, onPurchase, onRestore, onClose, content, onItemClick, onNavigate, onRetry, uiState, onDismiss, listState), composer),
					composer, 1572864, 62,
				)
				composer.endNode()
			}
			else -> {
				// Only bits 0xe of the incoming flags are kept and 0x30000 is added; flags 0x13
				// give 0x2, then 0x30002.
				X.a0_2.a(
					receiver as X.H0_2, null, null, null, null,
					l0.d_2.e(1237372895, PremiumPaneLambda(widthDp, uiState, scope, actionQueue, navigator, onPurchase, onRestore, onClose, content, onItemClick, onNavigate, onRetry, onDismiss, listState, 0), composer),
					composer, flags and 0xe or 0x30000,
				)
			}
		}
	}
}
