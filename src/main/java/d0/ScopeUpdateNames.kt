package d0

import androidx.compose.runtime.ScopeUpdateScope

/** A restart scope's lambda under its R8 field name `d` (`updateScope`); write-only. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("a restart scope's block is only set")
    set(value) = updateScope { composer, changed -> (value as Function2<Any?, Any?, Any?>).invoke(composer, changed) }
