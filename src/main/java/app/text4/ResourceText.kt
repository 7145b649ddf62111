package app.text4

/**
 * A title given by a string resource id, looked up in the current configuration when shown.
 */
data class ResourceText(val resId: Int) : TaskTitle()
