package app.flow2

/** A day's details under the week strip (TimelineDay's `dayDetails`): the timeline's [EnergyPoints] variant. */
typealias TimelineDayDetails = EnergyPoints
