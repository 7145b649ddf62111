package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ScopeUpdateScope

/** Invented names of `androidx.compose.runtime.Composer` in the tree's hand-written compose calls (ComposeUtilsKt). */
typealias RuntimeComposer = androidx.compose.runtime.Composer

typealias ComposeContext = androidx.compose.runtime.Composer

/** `changed(Boolean)` under the name the tree calls it. */
fun RuntimeComposer.changedBoolean(value: Boolean): Boolean = changed(value)

/** The composer's `defaultsInvalid`. */
fun RuntimeComposer.defaultsInvalid(): Boolean = defaultsInvalid

/** Ends the replace group the caller started (the composer's own `end(isNode = false)`). */
fun RuntimeComposer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The restart lambda a restart scope recomposes with (`updateScope`); write-only. */
var ScopeUpdateScope.block: (RuntimeComposer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart scope's block is only set")
    set(value) = updateScope(value)

/**
 * Runs a composable with the composer in hand: how the tree's code that passes the composer by
 * itself reaches a library composable (a `@Composable () -> T` is a `(Composer, Int) -> T`).
 */
@Suppress("UNCHECKED_CAST")
fun <T> RuntimeComposer.call(content: @Composable () -> T): T = (content as (RuntimeComposer, Int) -> T)(this, 0)

/** The composer's `currentCompositionLocalMap`, as the tree's inlined layouts call it. */
fun RuntimeComposer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** `defaultsInvalid` under the name the tree's timeline screen calls it by. */
fun RuntimeComposer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** The composer's `currentCompositionLocalMap`, as the tree's timeline pager's inlined column reads it. */
fun RuntimeComposer.currentLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
