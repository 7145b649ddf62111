package app.text2

import androidx.compose.runtime.Composer

/** Compose UI's stringResource(id) under the name the Kotlin lambdas call with the composer by hand. */
object StringResources {
    fun getString(composer: Composer, id: Int): String = q3.t_2.F(composer, id)
}
