package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Invented name of runtime's effect statics, with the composer in hand (only the members the built tree calls). */
object Effects {
    /** `rememberCoroutineScope()`'s scope: runtime's `createCompositionCoroutineScope` (as `d0.b_2.o`). */
    fun compositionScope(composer: Composer): CoroutineScope = d0.b_2.o(composer)

    /** `mutableStateOf(value)` (the remembered flags and texts of app.compose.util.AccountContent). */
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** `LaunchedEffect(key) { block }`, the block as compiled (a suspend `CoroutineScope.() -> Unit`). */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) = composer.call {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** `Updater.set(value, setter)` on the node in hand (as [composition.NodeUpdater]). */
    fun setNodeValue(composer: Composer, setter: Function2<*, *, *>, value: Any?) = composition.NodeUpdater.set(composer, setter, value)

    /** `DisposableEffect(key) { effect }`, the effect as compiled (a `DisposableEffectScope.() -> DisposableEffectResult`). */
    fun keyedEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) = composer.call {
        androidx.compose.runtime.DisposableEffect(key) { effect(this) as androidx.compose.runtime.DisposableEffectResult }
    }

    /** `mutableStateOf(value)` as the tree's timeline screen names it (its sheets' flags and the task sheet's title). */
    fun stateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** `DisposableEffect(key) { effect }` as the tree's timeline screen names it ([keyedEffect]). */
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) = keyedEffect(key, effect, composer)

    /** `Updater.set(value, setter)` as the tree's timeline pager names it ([setNodeValue]). */
    fun setNodeProperty(composer: Composer, setter: Function2<*, *, *>, value: Any?) = setNodeValue(composer, setter, value)

    /** `LaunchedEffect(key1, key2) { block }`, the block as compiled (the tree's timeline pager's). */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffectWithKeys(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) = composer.call {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }
}
