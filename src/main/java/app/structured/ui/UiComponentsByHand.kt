package app.structured.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// UiComponents' rows under the call shape app.ai.suggestions.ComposableSlotLambda uses: the composer and the
// changed (and default) masks by hand. Members of that shape would clash with the composables' own JVM
// signatures, so they are extensions; each hands on to the composable through UiComponentsCalls (Java).

fun UiComponents.OptionRow(
    modifier: Modifier?, selected: Boolean, state: MutableState<Any?>, enabled: Boolean, composer: Composer, changed: Int, defaults: Int,
) = UiComponentsCalls.optionRow(modifier, selected, state, enabled, composer, changed, defaults)

fun UiComponents.ToggleLabel(state: MutableState<Any?>, composer: Composer, changed: Int) =
    UiComponentsCalls.toggleLabel(state, composer, changed)

fun UiComponents.ChipRow(modifier: Modifier, state: MutableState<Any?>, composer: Composer, changed: Int) =
    UiComponentsCalls.chipRow(modifier, state, composer, changed)
