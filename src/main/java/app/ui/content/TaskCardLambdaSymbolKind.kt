// TaskCardLambda's kind 0, the editor's symbol button (the task's symbol, tinted in its colour, on a button that hands the
// symbol to the click callback: the editor opens the symbol picker on it), moved as it stands out of
// app/ui/content/TaskCardLambda.kt, which stays out of the build: its other kinds have no builder in the tree and read
// names no file holds (EditorContent.optionsList, TaskDetail, ContentHelpers, ComposableSingletons.buttonContent ...).
package app.ui.content

import lambdas.ComposableLambdas
import layout.CardScope
import material.Surfaces
import planner.task.TaskSymbol
import runtime.Composer
import runtime.ComposerImpl
import runtime.Sentinel

/**
 * Kind selects which card or row body is composed; first and second hold different types per kind
 * and must match the constructor used.
 */
class TaskCardLambda : Function3<Any?, Any?, Any?, Any?> {
    constructor(kind: Int, color: Long, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.color = color
    }

    @JvmField
    val color: Long

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val kind: Int

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Mask 0x11 checks the scope and composer change bits; 16 means nothing changed,
                // allowing a skip.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1553131304)
                    val onSymbolClick = first as Function1<*, *>
                    // The click lambda is rebuilt only when the callback or symbol changes, so the
                    // card keeps a stable onClick across recompositions otherwise.
                    val changedInst = impl.changed(onSymbolClick)
                    val symbol = second as TaskSymbol
                    val changedSymbol = changedInst or impl.changedInstance(symbol)
                    var rememberedValue = impl.rememberedValue()
                    // Sentinel.EMPTY marks a slot never written, so the first composition always
                    // creates the lambda.
                    if (changedSymbol || rememberedValue === Sentinel.EMPTY) {
                        rememberedValue = TaskClickLambda(0, onSymbolClick, symbol)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    impl.end(false)
                    Surfaces.clickableCard(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(137164349, TaskContentLambda(symbol, color, 0), impl),
                        impl,
                        1572864,
                        62,
                    )
                }
            }

        }
        return Unit
    }
}
