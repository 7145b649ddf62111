package app.model

/**
 * A task's priority level as ContentRenderer kind 0 reads it (in no file): the neutral level, which shows no icon and no
 * label, is the one the tree names; any other level is a [Priority] of another value.
 */
data class Priority(val value: Int) {
    companion object {
        @JvmField
        val Neutral = Priority(0)
    }
}
