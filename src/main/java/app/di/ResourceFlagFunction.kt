package app.di


// Kinds 0 and 1 ignore the given resources and return the flag; any other
// kind, when the flag is off, calls c(false) and d(...) on the receiver.
internal class ResourceFlagFunction(
    private val value: Boolean,
    private val kind: Int,
) : (Any) -> Any {
    override operator fun invoke(o: Any): Any = when (kind) {
        0 -> value
        1 -> value
        else -> {
            // The other kind, Compose's focus properties block, moved as it stands to ResourceFlagFocusProperties.kt.
        }
    }
}
