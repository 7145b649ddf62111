package updates

import androidx.compose.runtime.Composer

/** Invented name of the outlined tail of `Updater.set(compositeKeyHash, SetCompositeKeyHash)`, as app.ui.content.SwitchingLambda's inlined layouts call it: [helpers.NodeHelpers]. */
object NodeUpdates {
    fun setCompositeKeyHash(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        helpers.NodeHelpers.applyCompositeKeyHash(remembered, composer, value, block)
}
