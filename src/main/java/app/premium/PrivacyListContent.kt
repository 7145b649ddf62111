/*
 * Populates a lazy list with six items in a fixed order, each item's content built from a slice of
 * the constructor arguments. The two PrivacyItemContent entries share the same context but are
 * driven by different flags. The callbacks are passed straight through to the content classes.
 */
package app.premium

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.ai.suggestions.ContentLambda3
import app.paywall.LazyItemContent
import app.ui.content.ScreenContentLambda
import app.premium.AnyState as e0_2
import kotlinx.coroutines.CoroutineScope
import V.b5_2

class PrivacyListContent(
    private val isEnabled: Boolean,
    val theme: Context,
    private val label: String,
    private val scope: CoroutineScope,
    private val settings: b5_2,
    private val hasConsent: Boolean,
    private val viewModel: PrivacyViewModel,
    private val dataState: e0_2,
    private val onSelect: () -> Unit,
    private val onOpenTerms: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onToggle: (Any?) -> Any?,
    private val consentState: e0_2,
    private val onOpenPolicy: (Any?) -> Any?,
    private val onBack: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = ScreenContentLambda(isEnabled, theme, label, scope, settings))
        lazyListScope.item(content = PrivacyItemContent(isEnabled, theme, 0))
        // This item is driven by hasConsent rather than isEnabled, and because it uses variant 1
        // it can render empty below API 33.
        lazyListScope.item(content = PrivacyItemContent(hasConsent, theme, 1))
        lazyListScope.item(content = LazyItemContent(viewModel, dataState, onSelect, onOpenTerms, onOpenSettings, onToggle))
        lazyListScope.item(content = ContentLambda3(viewModel, consentState, onSelect, onOpenPolicy))
        // This is the last item, since the order of the item calls is the order shown on screen.
        lazyListScope.item(content = AlertItemContent(onBack, theme, label, scope, settings, 0))
    }
}
