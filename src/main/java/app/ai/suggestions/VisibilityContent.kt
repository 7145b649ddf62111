package app.ai.suggestions

import app.dispatch.NoBranchMatchedException
import app.ui.compose2.ComposeNodeHelper
import appearance.AppearanceData
import appearance.AppearanceLoading
import appearance.AppearanceUiState
import callbacks.StateUpdateLambda
import layout.Arrangements
import layout.ColumnLayouts
import layout.PaddingValues
import material.MaterialHelpers
import node.NodeSetters
import runtime.ComposeNodeSetters
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import ui.Alignments
import ui.ModifierMaterializer

// Composable lambda; variant selects which body runs.
class VisibilityContent(
    val showDateChips: Boolean,
    val contentState: MutableState<*>,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1069019296)
                var remembered = composerImpl.rememberedValue()
                // The remembered click action has no keys, so it is created once and keeps the
                // first contentState for the life of this slot.
                if (remembered === ComposerCompanion.empty) {
                    remembered = StateUpdateLambda(contentState, 18)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Any?
                composerImpl.end(false)
                val buttonContent = SuggestionContents.buttonContent
                // showDateChips is passed in the third argument position, which this code does not
                // name.
                MaterialHelpers.iconButton(onClick, null, showDateChips, null, null, null, buttonContent, composerImpl, 1572870, 58)
            }
            else -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // With no stability info for padding, its change is worked out here: 4 when it
                // changed, 2 when it did not.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c,
                            padding)
                    // Emits a column layout node that hosts the appearance content
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeSetters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeNodeSetters.set(composer, NodeSetters.setLocalMap, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is set on insert or when the stored hash differs, so reused
                    // nodes keep a correct key.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeSetters.set(composer, NodeSetters.setModifier, materialized)
                    val state: State<*> = contentState
                    val value = state.value as AppearanceUiState
                    composerImpl.startReplaceGroup(-645591878)
                    // Loading renders nothing inside the column; only AppearanceData draws
                    // content.
                    if (value !is AppearanceLoading) {
                        if (value !is AppearanceData) {
                            // Any state that is neither loading nor data throws rather than
                            // rendering nothing.
                            throw NoBranchMatchedException()
                        }
                        val data = state.value as AppearanceData
                        io.sentry.config.a_2.d(showDateChips, data, composer, 0)
                    }
                    composerImpl.end(false)
                    // end(true) closes the column node opened by startReusableNode.
                    composerImpl.end(true)
                }
            }
        }
        return Unit
    }
}
