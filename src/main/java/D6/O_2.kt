package D6

/**
 * Kind 2 of the R8 lambda group D6.O_2: a navigation item's click (app/flow2/NavigationItem): the selected item
 * runs [onReselect], another [onSelect]. Written from its caller.
 */
class O_2(
    private val selected: Boolean,
    private val onReselect: Function0<*>,
    private val onSelect: Function0<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (selected) onReselect() else onSelect()
    }
}
