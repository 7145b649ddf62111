package lambdas.jvm

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The tree's Java composable singletons construct `lambdas.ComposableLambda(key, block, tracked)`, whose
 * Kotlin name is a typealias Java can't see: the runtime's own `composableLambdaInstance(key, tracked,
 * block)`, to which every call goes (as `l0.jvm.c_2`).
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
