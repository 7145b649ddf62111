package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Invented name of runtime's composableLambda: a tracked composable lambda remembered in [composer] under [key]. */
object ComposableLambdas {
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /** The same, under the name the editor's ContentLambda calls. */
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** The same, under the name app.ui2.ComposeContentLambda's kinds call it by. */
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** The same, under the name app.ui.content.SwitchingLambda kind 0 calls. */
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
