package app.repository

import app.database.migrations.TransformFlow

/** The repository's flow of mapped task rows is [TransformFlow]. */
typealias TaskListFlow = TransformFlow
