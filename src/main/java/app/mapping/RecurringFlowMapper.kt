package app.mapping

import app.database.migrations.TransformFlow

/** The repository's flow of mapped recurring task rows is [TransformFlow]. */
typealias RecurringFlowMapper = TransformFlow
