package app.textfield

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/**
 * `KeyboardOptions` as R8 left its default-argument constructor call: of the options only the IME
 * action is given in the tree's calls (bit 3 of [defaults] clear; `2` is Go, `7` Done), the other
 * two slots are the defaults' placeholders.
 */
fun KeyboardOptions(platformImeOptions: Any?, capitalization: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    if (defaults and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}

/**
 * `KeyboardActions(onDone, onGo, onNext, ...)` as R8 left its default-argument constructor call:
 * an action whose bit in [defaults] is set is the default (none).
 */
fun KeyboardActions(
    onDone: ((KeyboardActionScope) -> Unit)?,
    onGo: ((KeyboardActionScope) -> Unit)?,
    onNext: ((KeyboardActionScope) -> Unit)?,
    defaults: Int,
): KeyboardActions = KeyboardActions(
    onDone = onDone.takeIf { defaults and 1 == 0 },
    onGo = onGo.takeIf { defaults and 2 == 0 },
    onNext = onNext.takeIf { defaults and 4 == 0 },
)
