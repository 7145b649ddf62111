/*
 * Wraps a plain-text example prompt; toString prints it as Text(text=...).
 */
package app.ai.suggestions

import app.prompt.ExamplePrompt

data class TextBlock(val text: String) : ExamplePrompt() {
    override fun toString(): String = "Text(text=$text)"
}
