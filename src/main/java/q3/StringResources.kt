package q3

import androidx.compose.runtime.Composable

/** R8 name of Compose UI's string resource functions, as Kotlin callers name them (`StringResources.stringResource(id)`). */
object StringResources {
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
}
