package runtime

/**
 * Invented name of Compose's `ComposerImpl`. Every member the tree calls on it is on the public
 * `Composer` interface, so the name stands for that interface (as `d0.s_2` does).
 */
typealias ComposerImpl = androidx.compose.runtime.Composer

/** ComposerImpl's `skipping` under the Java getter name the decompiled code calls. */
fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping

/** The end of a replace group under the name the editor's lambdas call (`endGroup(false)`): `endReplaceGroup()`; `endGroup(true)` ends a node (`endNode()`). */
fun androidx.compose.runtime.Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The composer's `currentCompositionLocalMap`, as app.ui2.ComposeContentLambda's inlined layouts read it. */
fun androidx.compose.runtime.Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** `shouldExecute(parametersChanged, flags)` as app.ui2.ComposeContentLambda kinds 18 and 19 call it, the flags first. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun androidx.compose.runtime.Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
