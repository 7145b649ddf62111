package l0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * R8 name of Compose's `ComposableLambdaImpl`; the tree only builds and invokes it, which the
 * public `ComposableLambda` interface covers.
 */
typealias c_2 = ComposableLambda

/** The R8 constructor `c_2(key, block, tracked)`: `composableLambdaInstance(key, tracked, block)`. */
fun c_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
