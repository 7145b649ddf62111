package app.promo

import planner.task.TaskDate

/**
 * The name under which app.ui2.ComposeContentLambda kind 0 (the label of the editor's end-date button) reads
 * the day it shows: the state's TaskDate.
 */
typealias PromoInfo = TaskDate

/** The day as the editor's date buttons show it: its long date, else its day key. */
val TaskDate.title: String get() = longDate.ifEmpty { day }
