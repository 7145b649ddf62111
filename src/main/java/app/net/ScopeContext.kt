package app.net

/**
 * Holds a single context value.
 */
class ScopeContext(val context: t8.e_2)
