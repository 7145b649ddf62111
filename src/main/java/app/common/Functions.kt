package app.common

import java.util.UUID

/** The task mapper's id source: a new task's id. */
object Functions {
    fun newId(): String = UUID.randomUUID().toString()
}
