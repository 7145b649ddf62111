package app.ui.screens

import androidx.compose.runtime.Composer

/**
 * The onboarding's placeholder slot (ComposableLambdas.PLACEHOLDER). No file holds its body and no
 * caller shows what it draws, so it stands as an empty slot, as ModeLambda's empty modes do.
 */
object PlaceholderLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
