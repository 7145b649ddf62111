package app.picker

/**
 * One entry of the option menu app.ui2.ComposeContentLambda kind 6 shows (a menu item for each option of its list):
 * its label, an optional trailing mark, and what a pick of it runs. Written from that kind and its pieces
 * ([OptionContent], app.forms.PairAction kind 5); no file builds the menu.
 */
class Option(val label: String, val trailing: String? = null, val onSelect: () -> Unit = {})
