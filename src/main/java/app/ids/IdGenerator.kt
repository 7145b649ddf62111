package app.ids

import app.theme.ThemeColor

class IdGenerator {
    companion object {
        /**
         * The ids of every theme colour in their stored form ("day", "night", ...), the palette used
         * while none has been saved.
         */
        @JvmStatic
        fun defaultIds(): List<String> = ThemeColor.entries.map { it.name.lowercase() }
    }
}
