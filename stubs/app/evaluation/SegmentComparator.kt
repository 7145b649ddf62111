// Stand-in for an enum of ConfigCat's Kotlin SDK (not served here), under the name the evaluation
// log (app.trace.IndentedWriter) gives it: how a condition tests membership of a segment.
package app.evaluation

enum class SegmentComparator {
    IS_IN_SEGMENT,
    IS_NOT_IN_SEGMENT,
}
