package presets

/**
 * The length presets a task starts with (app/ui2/StateInvoker kind 0 resets the presets to these),
 * written: the app's own defaults are not in the tree; these minute values are stand-ins.
 */
object DurationPresets {
    @JvmField
    val VALUES: List<Int> = listOf(15, 30, 45, 60, 90, 120)
}
