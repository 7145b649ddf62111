package app.ui.content

/**
 * The click of a button drawn in no state (app.ui.content.AccountActionItem's unreachable branch):
 * does nothing. Written from its caller; [kind] is the R8 group's branch number.
 */
class FallbackAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
