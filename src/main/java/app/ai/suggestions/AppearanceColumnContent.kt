/*
 * Draws the appearance settings as a column inside a scaffold's padding, as a composable lambda
 * over the padding, a composer and a changed mask. It skips when the padding is known to be
 * unchanged. Otherwise it emits the column node by hand and fills it from [contentState]: nothing
 * while loading, and the settings body once data arrives, with [showDateChips] passed through.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ai.suggestions

import app.dispatch.NoBranchMatchedException
import app.ui.compose2.ComposeNodeHelper
import appearance.AppearanceData
import appearance.AppearanceLoading
import appearance.AppearanceUiState
import layout.Arrangements
import layout.ColumnLayouts
import layout.PaddingValues
import node.NodeSetters
import runtime.ComposeNodeSetters
import runtime.State
import ui.Alignments
import ui.ModifierMaterializer
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState

/**
 * The appearance settings' column (the theme state's content): the `else` branch of the R8 lambda
 * group [VisibilityContent], moved here unchanged so that the group's kind 0 (the AI planner input
 * bar's picture button) builds without it. It waits on the appearance page's pieces that no file
 * holds (`appearance.AppearanceUiState`, `io.sentry.config.a_2.d`); nothing in the tree builds it.
 */
class AppearanceColumnContent(
    val showDateChips: Boolean,
    val contentState: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when {
            else -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // With the 6 flags clear, the caller left it unknown whether the padding changed,
                // so the composer is asked: 4 for changed, 2 for same. For example, changed = 16
                // and an equal padding give dirty = 18.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed
                // Only 18 under mask 0x13 (same padding, the 16 flag set, flag 1 clear) may skip,
                // and only while the composer is skipping.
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
                    // The node is created on first insertion only; on recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeSetters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeNodeSetters.set(composer, NodeSetters.setLocalMap, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, not on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeSetters.set(composer, NodeSetters.setModifier, materialized)
                    val state: State<*> = contentState
                    val value = state.value as AppearanceUiState
                    composerImpl.startReplaceGroup(-645591878)
                    // Loading adds no children, and any state other than loading or data throws,
                    // so a new AppearanceUiState subtype needs a branch here.
                    if (value !is AppearanceLoading) {
                        if (value !is AppearanceData) {
                            throw NoBranchMatchedException()
                        }
                        val data = state.value as AppearanceData
                        io.sentry.config.a_2.d(showDateChips, data, composer, 0)
                    }
                    // Groups close in reverse order, first the replace group and then the node
                    // group from startReusableNode; dropping either unbalances the composer.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
            }
        }
        return Unit
    }
}
