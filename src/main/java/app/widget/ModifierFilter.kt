package app.widget

import layout.HeightModifier
import layout.WidthModifier
import modifier.ModifierElement

// Fold step that keeps the last element of the wanted modifier type.
class ModifierFilter(private val kind: Int) : Function2<Any?, ModifierElement, Any?> {
    /**
     * A later match replaces the accumulator, so a fold yields the last matching element, or the
     * initial value if none match. Any kind other than 0 selects HeightModifier.
     */
    override fun invoke(acc: Any?, element: ModifierElement): Any? = when (kind) {
        0 -> if (element is WidthModifier) element else acc
        else -> if (element is HeightModifier) element else acc
    }

    companion object {
        val FIRST = ModifierFilter(0)
        val SECOND = ModifierFilter(1)
    }
}
