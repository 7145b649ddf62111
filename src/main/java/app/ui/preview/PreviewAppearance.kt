package app.ui.preview

/**
 * The appearance ContentRenderer kind 5's timeline-layout sample hands to its two pieces (`s0_2.d`/`f`): the timeline
 * layout itself, as app.flow.ScheduleRowContent kind 1 (which builds ContentRenderer(5, layout, ...)) casts the same
 * value to `planner.task.TimelineLayout` and hands it to the same pieces.
 */
typealias PreviewAppearance = planner.task.TimelineLayout
