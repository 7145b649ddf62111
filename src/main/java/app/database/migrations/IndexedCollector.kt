package app.database.migrations

import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's two-argument collector `IndexedCollector(downstream, kind)`, as app.ui.content.FlowCollectAdapter
 * builds it in its last branch (kind 4; no built caller makes an adapter of that branch). In no
 * file of the tree; its continuation (app.prefs.IndexedCollectorContinuation) reads it as
 * app.prefs.PreferenceFlowMapper, whose kind 4 is the one that reads no store: a theme colour's name
 * to the palette name it is stored under. Written as that kind.
 */
internal class IndexedCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            when (val colorName = value as String) {
                "AccentNature" -> "nature"
                "AccentDay", "Other" -> "day"
                "AccentNight" -> "night"
                "TextPrimary" -> "classic"
                else -> colorName
            }
        )
    }
}
