package app.common

/**
 * The R8 group of the app's small shared lambdas, as app.ui2.TimePickerItemLambda (kind 0) makes it:
 * `CommonLambdas(15)` is the grid chip's click, remembered with no keys. No file holds the group; the
 * chip's own click does nothing (its trailing content picks the value), so neither does this.
 */
class CommonLambdas(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
