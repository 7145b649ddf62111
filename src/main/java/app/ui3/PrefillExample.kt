/*
 * InputEvent case that carries one ExampleItem to prefill the input with.
 */
package app.ui3

import app.ai.suggestions.ExampleItem

data class PrefillExample(val example: ExampleItem) : InputEvent()
