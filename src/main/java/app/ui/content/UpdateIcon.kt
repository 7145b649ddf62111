/*
 * An editor action that pairs an id with an icon code.
 */
package app.ui.content

data class UpdateIcon(
    val id: String,
    val code: String,
) : EditorAction
