@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import G6.RootScreens
import androidx.compose.runtime.Composable

/**
 * The app's screens as app.di's `PreviewLambda` (kind 1) restarts them: the root screens
 * ([RootScreens], what `G6.appScreens` stands for). `AppScreensKt` is R8's merge of this package's
 * top-level functions; further parts of it join this facade with `@JvmMultifileClass`.
 */
@Composable
fun render() {
    RootScreens()
}
