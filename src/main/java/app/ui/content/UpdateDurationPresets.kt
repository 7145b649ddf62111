/*
 * An editor action that carries a replacement list of duration presets.
 */
package app.ui.content

data class UpdateDurationPresets(
    val presets: List<Int>,
) : EditorAction
