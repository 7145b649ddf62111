package app.core

/**
 * A type the restart lambdas app.jobs.JobTaskA / JobTaskB hand on (the list row's leading and trailing values) to the rows they restart
 * (app/jobs/JobRows.kt); no file holds it. Nothing reads a member of it, so it has none (JobTaskA keeps it in a Serializable field).
 */
class ColorRects : java.io.Serializable
