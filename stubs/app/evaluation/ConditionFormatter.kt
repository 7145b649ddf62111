// Stand-in for a helper of ConfigCat's Kotlin SDK (not served here), under the name the evaluation
// log (app.trace.IndentedWriter) gives it: the text of a segment condition.
package app.evaluation

import app.model.Segment
import com.configcat.model.SegmentCondition

object ConditionFormatter {
    /** E.g. "User IS NOT IN SEGMENT #2"; a comparator index out of range is shown as such. */
    fun format(condition: SegmentCondition, segment: Segment): String {
        val comparator = SegmentComparator.entries.getOrNull(condition.b)?.name?.replace('_', ' ') ?: "<comparator ${condition.b}>"
        return "User $comparator #${condition.a}"
    }
}
