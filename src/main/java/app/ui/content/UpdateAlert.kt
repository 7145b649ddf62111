/*
 * An editor action that carries only an alert id.
 */
package app.ui.content

data class UpdateAlert(
    val id: String,
) : EditorAction
