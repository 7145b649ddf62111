package T5

/**
 * An app class of the analytics package (`T5`, beside AnalyticsLocals) that DefaultValueProvider
 * kind 21 constructs with no argument as a default value; no file reads a member of it, so it
 * holds none.
 */
class e_2
