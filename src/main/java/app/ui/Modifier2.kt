package app.ui

/**
 * A type the restart lambdas app.jobs.JobTaskA / JobTaskB hand on (the modifier value) to the rows they restart
 * (app/jobs/JobRows.kt); no file holds it. Nothing reads a member of it, so it has none.
 */
class Modifier2
