package strings

/** A toString step R8 outlined from the app's data classes: appends a long and a closing text. */
object HashCombiner {
    @JvmStatic
    fun appendLong(value: Long, end: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
