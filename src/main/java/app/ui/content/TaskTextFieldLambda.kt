package app.ui.content

import androidx.compose.foundation.layout.c_2
import app.wheelpicker.PickerInterval
import helpers.NodeHelpers
import layout.Arrangements
import layout.CardScope
import layout.ColumnMeasurer
import material.Texts
import app.media2.Typography
import material.TypographyLocals
import node.NodeSetters
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.MutableState
import ui.Alignments
import ui.ComposedModifiers

/**
 * Kind 0 builds a text field decoration box; other kinds render a picker interval label inside a
 * column. state's value type depends on kind.
 */
class TaskTextFieldLambda : Function3<Any?, Any?, Any?, Any?> {
    constructor(color: Long, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.color = color
        this.state = state
    }

    @JvmField
    val color: Long

    @JvmField
    val state: MutableState<*>

    @JvmField
    val kind: Int

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
        }
        return Unit
    }
}
