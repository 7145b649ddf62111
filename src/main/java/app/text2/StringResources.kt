package app.text2

import androidx.compose.runtime.Composer

/** Compose UI's stringResource(id) under the name the Kotlin lambdas call with the composer by hand. */
object StringResources {
    fun getString(composer: Composer, id: Int): String = q3.t_2.F(composer, id)

    /** The same, under the name app.ai.suggestions.ComposableSlotLambda (kinds 7, 8) calls. */
    fun get(composer: Composer, id: Int): String = getString(composer, id)
}
