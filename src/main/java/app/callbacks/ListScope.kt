package app.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The static `ListScope.addItem(list, content)` app.callbacks.SwitchLambda kind 18 calls on its list (foundation's
 * `LazyListScope`, which kind 18 casts it to by that name: Kotlin reaches no static through a typealias of an
 * interface, so the cast names the real type, one line): the list's `item` over a composable lambda instance or an
 * item lambda.
 */
object ListScope {
    fun addItem(list: LazyListScope, content: androidx.compose.runtime.internal.ComposableLambda) =
        list.item { content.invoke(this, currentComposer, 0) }

    @JvmName("addComposableItem")
    fun addItem(list: LazyListScope, content: @Composable LazyItemScope.() -> Unit) =
        list.item(null, null, content)
}
