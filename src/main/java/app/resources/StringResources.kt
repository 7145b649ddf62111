package app.resources

import androidx.compose.runtime.Composer

/** Compose UI's `stringResource(id)` under the name the tree's Kotlin lambdas call with the composer by hand. */
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = q3.t_2.F(composer, id)
}
