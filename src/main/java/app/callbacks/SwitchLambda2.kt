package app.callbacks

import androidx.compose.runtime.MutableState
import app.items.ItemModel

/**
 * The clicks app/ui2/NavigationContent kinds 1 and 2 build, in no file; written from those calls (what the tree's
 * bodies do no file shows: a guess from the arguments). Kind 1 hands the list to its callback, kind 2 the item; both
 * then lower the flag [state].
 */
class SwitchLambda2 private constructor(
    private val callback: Function1<*, *>,
    private val value: Any?,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    constructor(callback: Function1<*, *>, items: List<*>, state: MutableState<*>, kind: Int) :
        this(callback, items as Any?, state, kind)

    constructor(item: ItemModel, state: MutableState<*>, callback: Function1<*, *>, kind: Int) :
        this(callback, item as Any?, state, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
        (state as MutableState<Any?>).value = false
    }
}
