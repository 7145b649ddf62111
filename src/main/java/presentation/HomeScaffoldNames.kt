package presentation

import androidx.compose.runtime.ScopeUpdateScope

/** The timeline's "inbox is visible" flag as the tree's scaffold takes it (a raw `MutableState`). */
typealias InboxVisibility = androidx.compose.runtime.MutableState<*>

/** A raw `MutableState` as the tree's timeline screen holds its flags, its title and the inbox's flag. */
typealias AnyState = androidx.compose.runtime.MutableState<*>

/**
 * The restart lambda a restart scope recomposes with, set as the tree's Java restart lambdas stand
 * (a raw `Function2` of the composer and the changed flags); write-only.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("a restart scope's block is only set")
    set(value) = updateScope { composer, changed -> (value as Function2<Any?, Any?, Any?>).invoke(composer, changed) }
