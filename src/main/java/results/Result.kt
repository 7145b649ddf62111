package results

/**
 * Java's handle on kotlin.Result's boxing: the decompiled continuations box a finished value with
 * `new Result(value)` (kotlinc's `Result.box-impl`, which Java cannot name). Holds the value.
 */
class Result(@JvmField val value: Any?)
