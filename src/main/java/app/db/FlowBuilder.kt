package app.db

/** Room's CoroutinesRoom (createFlow: a query's Flow that emits again on every change of its tables). */
typealias FlowBuilder = androidx.room.CoroutinesRoom
