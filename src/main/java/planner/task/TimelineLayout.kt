package planner.task

/**
 * How much the timeline shows of each task; stored by name, "Full" by default.
 */
enum class TimelineLayout {
    Full,
    Simplified,
    Minimal,
}
