package app.ai.suggestions

import androidx.compose.foundation.lazy.LazyListScope as FoundationListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.lambdas.item

/**
 * The list's `item` as HostLambda kind 3 (the file finder's list) calls it, statically on the scope's type
 * (`LazyListScope.item(scope, content)`): the scope's item over the composable lambda instance. Kotlin reaches
 * no static of a typealias of an interface, so the name `LazyListScope` in an expression is this value.
 */
object LazyListScopeCalls {
    fun item(scope: FoundationListScope, content: ComposableLambda) = scope.item(content)
}

/** The value `LazyListScope` stands for in an expression of this package (see [LazyListScopeCalls]). */
val LazyListScope: LazyListScopeCalls get() = LazyListScopeCalls
