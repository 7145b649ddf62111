package app.tasks

import app.notifications.flow.EventBus

/** The task repository stands under the name R8 gave it, EventBus. */
typealias TaskRepository = EventBus
