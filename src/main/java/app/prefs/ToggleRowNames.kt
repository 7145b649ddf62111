package app.prefs

/**
 * A list's items, whose count app.media2.MultiTask kind 20 gives, and a toggle row whose click
 * (kind 21) hands its item and the flipped flag to [onToggle]; written from those calls (no file
 * of the tree builds them).
 */
class ListModel(val items: List<*>)

class ToggleRow(val item: Item, val onToggle: (Item, Boolean) -> Any?) {
    interface Item {
        fun isEnabled(): Boolean
    }
}
