package app.ui3

/**
 * Reasoning entry of the message list, identified by [id] and holding its [text].
 */
data class Reasoning(val id: String, val text: String) : TitleProvider() {
    /**
     * The title is the id, so two entries with the same id share a title.
     */
    override fun title(): String = id
}
