package app.flow2

/**
 * A synced table's source with its reads: every local record, the ones waiting to be sent, one by
 * id, and a record under another id. The tree's ResultSource.java (left out) is the same class in
 * its decompiled Java shape, whose suspend members take their frames (ResumeJobG ...), so Kotlin's
 * suspend overrides cannot implement it.
 */
abstract class ResultSource : SourceBase() {
    /** The local records whose changes have not been sent yet. */
    abstract suspend fun fetchConfig(): Any

    /** Every local record. */
    abstract suspend fun fetchRequest(): Any

    /** The local record stored under the id, or null. */
    abstract suspend fun fetchByName(name: String): Any?

    /** A copy of the record under the id. */
    abstract fun withId(item: NamedSource, id: String): Any

    /** [withId] under the name the resolver calls it by. */
    fun fetchByKey(source: Any, key: String): Any = withId(source as NamedSource, key)
}
