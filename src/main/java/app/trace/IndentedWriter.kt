/*
 * Builds multi-line trace text in a StringBuilder, and each appendIndentedNewline starts a line
 * indented by two spaces per level. Callers raise the level before nested output.
 * appendSegmentResult writes the segment and condition results, lowers the level by one and closes
 * the block with a parenthesis, so it relies on an earlier increase. The level never goes below
 * zero.
 */
package app.trace

import app.evaluation.ConditionFormatter
import app.evaluation.SegmentComparator
import app.model.Segment
import com.configcat.model.SegmentCondition

class IndentedWriter(i: Int) {

    @JvmField
    var indentCount = 0

    @JvmField
    val sb: java.lang.StringBuilder

    /**
     * Both branches leave the same state: an empty builder and level zero.
     */
    init {
        when (i) {
            1 -> sb = java.lang.StringBuilder()
            else -> {
                indentCount = 0
                sb = java.lang.StringBuilder()
            }
        }
    }

    fun decreaseIndent() {
        if (indentCount > 0) {
            --indentCount
        }
    }

    fun increaseIndent() {
        indentCount++
    }

    fun appendLine(line: String) {
        sb.append(line)
    }

    fun appendIndentedNewline() {
        sb.append('\n')
        repeat(indentCount) {
            sb.append("  ")
        }
    }

    fun appendSegmentResult(condition: SegmentCondition, segment: Segment, conditionResult: Boolean, inSegment: Boolean) {
        appendIndentedNewline()
        appendLine("Segment evaluation result: User ${if (inSegment) SegmentComparator.IS_NOT_IN_SEGMENT.let { "IS IN SEGMENT" } else SegmentComparator.IS_NOT_IN_SEGMENT.let { "IS NOT IN SEGMENT" } }.")
        appendIndentedNewline()
        appendLine("Condition (${ConditionFormatter.format(condition, segment)}) evaluates to $conditionResult.")
        decreaseIndent()
        appendIndentedNewline()
        appendLine(")")
    }
}
