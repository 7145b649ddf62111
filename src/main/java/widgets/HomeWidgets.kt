package widgets

import androidx.compose.runtime.Composer
import app.settings.DescriptionSection
import app.ui7.GalsaLiaLimitSection
import runtime.call

/** The energy monitor's sections with the composer in hand (app/paywall's energy monitor list). */
object HomeWidgets {
    /**
     * Its header (app.paywall.LazyItemContent mode 0): the switch ([visible], a change handed to
     * [onToggle]) and the link ([onLearnMore], the tree's link kind 0), the tree's DescriptionSection.
     */
    fun ToggleSection(visible: Boolean, onToggle: (Any?) -> Any?, onLearnMore: () -> Any?, composer: Composer, changed: Int) =
        composer.call { DescriptionSection(visible, { onToggle(it) }, { onLearnMore() }) }

    /**
     * Its daily limit (app.paywall.AnimatedVisibilityContent, shown while the monitor is on): the
     * limit in minutes ([minutes]) and its store ([onSave], hours and minutes, as the energy
     * monitor's view model keeps it), the tree's GalsaLiaLimitSection (app/ui7/EnergyLimit.kt).
     */
    fun DetailSection(minutes: Int, onSave: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        composer.call { GalsaLiaLimitSection(minutes) { hours, rest -> onSave(hours, rest) } }
}
