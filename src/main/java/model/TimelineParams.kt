package model

/** The timeline layout preference, under the name the timeline's builder (app.timeline.EnergyPointsLoader) takes it by. */
typealias TimelineParams = planner.task.TimelineLayout
