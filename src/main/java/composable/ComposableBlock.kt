package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The tree's name for a composable lambda made once under its key, as its static holders build it
 * (`new ComposableBlock(key, block, tracked)`, e.g. app.ui.content.EventEditorComposables):
 * runtime's composableLambdaInstance, which it delegates to.
 */
class ComposableBlock(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
