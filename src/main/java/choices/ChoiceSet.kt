package choices

/**
 * A set of choices that app.ai.suggestions.MultiArgInvoker kind 2's sheet (io.sentry.config.OptionSheets.optionSheet) hands on when picked. No file reads a member of it,
 * so it holds none.
 */
class ChoiceSet
