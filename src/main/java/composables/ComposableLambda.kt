package composables

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Invented name of Compose's composable lambda singleton as Java builds it
 * (`new ComposableLambda(key, block, tracked)`, app.di.ComposeConstants): the runtime's
 * `composableLambdaInstance(key, tracked, block)`.
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
