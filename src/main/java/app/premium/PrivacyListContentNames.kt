package app.premium

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// The names the notifications page's list (PrivacyListContent) reads, in no file of the tree.

/**
 * The page's state as the list hands it on: the alerts (`Alerts`), which ContentLambda3 kind 4 takes
 * as such and app.paywall.LazyItemContent mode 1 as a `picker.ListUiState` (the same class there).
 */
typealias PrivacyViewModel = Alerts

/** The list's states, which the tree holds untyped and hands on as `MutableState<Any?>`. */
typealias AnyState = MutableState<Any?>

/**
 * An item given as the tree's item classes are built: a `(LazyItemScope, Composer, Int)` function,
 * which is what a `@Composable LazyItemScope.() -> Unit` is once compiled.
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.item(content: (Any?, Any?, Any?) -> Any?) =
    item(content = content as @Composable LazyItemScope.() -> Unit)

/** The same for an item class typed over the item scope (AlertItemContent). */
@JvmName("typedItem")
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.item(content: (LazyItemScope, Composer, Int) -> Unit) =
    item(content = content as @Composable LazyItemScope.() -> Unit)
