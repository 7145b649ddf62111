package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Compose UI's string resource functions (StringResources.android.kt) under the name the tree uses. */
object StringResources {
    /** stringResource(id) */
    @Composable
    fun getString(id: Int): String = stringResource(id)

    /** stringResource(id) on the composer the Java callers pass by hand. */
    @JvmStatic
    fun stringResource(composer: androidx.compose.runtime.Composer, id: Int): String = q3.t_2.F(composer, id)

    /** stringResource(id) on the composer the Kotlin R8 lambdas pass by hand (app.flow.PanelLambda). */
    @JvmStatic
    fun string(composer: androidx.compose.runtime.Composer, id: Int): String = q3.t_2.F(composer, id)
}
