package app.ids

import app.theme.ThemeColor
import java.util.UUID

class IdGenerator() {
    /** The generator as the DI graph builds it (`IdGenerator(9)`, the kind of R8's merged lambda group). */
    constructor(kind: Int) : this()

    /** A new random id, as the planner gives each message it shows. */
    fun newId(): String = UUID.randomUUID().toString()

    /** The alert scheduler's name for [newId]. */
    fun generateId(): String = newId()

    companion object {
        /** A new random id (the planner's SubmitPromptCoroutine, under app.util's name). */
        @JvmStatic
        fun generateUUID(): String = UUID.randomUUID().toString()

        /**
         * The ids of every theme colour in their stored form ("day", "night", ...), the palette used
         * while none has been saved.
         */
        @JvmStatic
        fun defaultIds(): List<String> = ThemeColor.entries.map { it.name.lowercase() }
    }
}
