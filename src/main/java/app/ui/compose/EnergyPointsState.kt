package app.ui.compose

import org.joda.time.DateTime

/**
 * What kind 0 of this package's ComposeContentLambda shows as the energy points' message, written from that kind:
 * the count of [days] (the plural's quantity and first argument), a [flag] choosing between two plurals, and an
 * optional period whose date `e()` the message adds. Nothing in the tree builds it.
 */
class EnergyPointsState(val time: Period?, val flag: Boolean, val days: Int) {
    /** The period the message dates; kind 0 reads only its date. */
    class Period(private val date: DateTime?) {
        fun e(): DateTime? = date
    }
}
