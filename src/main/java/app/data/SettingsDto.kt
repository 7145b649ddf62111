package app.data

/**
 * A type the restart lambdas app.jobs.JobTaskA / JobTaskB hand on (the leading, trailing and extra values) to the rows they restart
 * (app/jobs/JobRows.kt); no file holds it. Nothing reads a member of it, so it has none.
 */
class SettingsDto
