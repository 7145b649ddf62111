package glancecolorproviders

import androidx.glance.appwidget.unit.CheckableColorProvider
import androidx.glance.unit.ColorProvider

/** Glance's checked/unchecked colour provider of two colours (its companion's `createCheckableColorProvider`, as CheckboxDefaults makes it). */
internal fun CheckedUncheckedColorProvider(checked: ColorProvider, unchecked: ColorProvider): CheckableColorProvider =
    androidx.glance.appwidget.unit.CheckedUncheckedColorProvider.createCheckableColorProvider("CheckBoxColors", checked, unchecked)
