/*
 * InputEvent case that carries the new prompt as a single string value.
 */
package app.ui3

data class PromptChanged(val prompt: String) : InputEvent()
