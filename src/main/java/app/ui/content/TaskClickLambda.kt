package app.ui.content

/**
 * R8's click lambda of the editor's symbol button, written from its one construction in TaskCardLambda kind 0
 * (`TaskClickLambda(0, onSymbolClick, symbol)`, remembered as the button's onClick): a click hands [argument] (the
 * task's symbol) to [callback].
 */
class TaskClickLambda(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<*, *>,
    @JvmField val argument: Any?,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(argument)
    }
}
