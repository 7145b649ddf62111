package app.timeline

/**
 * The days a timeline's tasks are loaded for (the day keys), written from its readers: the home
 * timeline's task query takes [dates], and [TimelineBundle] keeps them beside the tasks loaded.
 */
data class DaysForTimeline(val dates: List<String>)
