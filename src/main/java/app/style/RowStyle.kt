package app.style

/**
 * A type the restart lambdas app.jobs.JobTaskA / JobTaskB hand on (the row style) to the rows they restart
 * (app/jobs/JobRows.kt); no file holds it. Nothing reads a member of it, so it has none.
 */
class RowStyle
