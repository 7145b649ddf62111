package glancecheckbox

import androidx.glance.appwidget.CheckBoxColorsImpl
import androidx.glance.appwidget.unit.CheckableColorProvider

/** Glance's `CheckBoxColors` over one checkable colour provider (its `CheckBoxColorsImpl`). */
internal fun CheckBoxColors(checkBox: CheckableColorProvider): androidx.glance.appwidget.CheckBoxColors = CheckBoxColorsImpl(checkBox)
