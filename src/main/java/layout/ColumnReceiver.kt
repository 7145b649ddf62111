package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/**
 * A column's scope as app.ui2.ComposeContentLambda kind 18 takes it (`receiver as ColumnReceiver`) and weighs its
 * spacers through (`ColumnReceiver.weight(column, modifier, 1f)`): a [ColumnScope], under the name the kind reads.
 * Kotlin reaches no static through a typealias of an interface, so the name is an interface of its own.
 */
interface ColumnReceiver : ColumnScope {
    companion object {
        /** `Modifier.weight(weight)` in [column]. */
        fun weight(column: ColumnReceiver, modifier: Modifier, weight: Float): Modifier = with(column) { modifier.weight(weight) }
    }
}
