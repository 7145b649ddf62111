package screens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The default slot content app.ui.compose2.ComposeLambda2's kind 7 reads (`Defaults.EMPTY`) before it renders
 * its slot: written under the used name; nothing shows more than an empty composable lambda.
 */
object Defaults {
    @JvmField
    val EMPTY: ComposableLambda = composableLambdaInstance(0x2f0d7a11, false, fun(_: androidx.compose.runtime.Composer, _: Int) {})
}
