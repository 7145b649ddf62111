package C8

import app.home.HomeViewModel

/**
 * R8-merged lambda group, `L_2(receiver, kind)`: kind 3 reads the home view model's selected day
 * (its SelectedDayStore), the block HomeViewModel hands to snapshotFlow. Written from that caller.
 */
class L_2(@JvmField val receiver: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (receiver as HomeViewModel).selectedDayStore.current()
}
