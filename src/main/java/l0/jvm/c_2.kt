package l0.jvm

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * R8's `ComposableLambdaImpl` as the tree's Java slot holders construct it, `new c_2(key, block, tracked)`
 * (Java can't name the Kotlin typealias [l0.c_2]): the runtime's own `composableLambdaInstance(key,
 * tracked, block)`, to which every call goes.
 */
class c_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
