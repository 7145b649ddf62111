package S

/**
 * R8 name of a pair of values and the flag that picks one: `app.ai.suggestions.StateSetterLambda`
 * kind 3 writes [b] into its state when [c] is set, else [a]. Written from that caller, the only
 * one; no file of the tree constructs it.
 */
class g_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
