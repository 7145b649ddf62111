package adapters

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * R8's lambda group of the timeline scaffold's semantics block (kind 25, which
 * `AppUtils.homeScaffold` sets on the screen's root). Its body is in no file; it sets no property.
 */
class AdapterLambda(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
