package app.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose2.ComposableLambda

/**
 * The list's `item` over a composable lambda instance, as MultiplexLambda kind 6 (the paywall's list) adds its
 * items: the instance called with the item's scope (a Kotlin cast to the item's function type would fail
 * the arity check on it: a composable lambda instance is a Function2 first).
 */
internal fun LazyListScope.item(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }

/** The same over a composable item lambda (the paywall list's fixed items, app.paywall2.PremiumUiState's). */
@JvmName("composableItem")
internal fun LazyListScope.item(content: @Composable LazyItemScope.() -> Unit) = item(null, null, content)
