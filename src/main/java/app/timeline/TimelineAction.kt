package app.timeline

/** What the timeline is asked to show next, e.g. a survey (written from its subclasses). */
sealed class TimelineAction
