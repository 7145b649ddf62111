package app.ai.suggestions

/**
 * The input a form edits, as app.ai.suggestions.ListInvoker kind 0 hands it to forms.form. No file reads a member of it,
 * so it holds none.
 */
class SuggestionInput
