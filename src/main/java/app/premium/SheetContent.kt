/*
 * Draws one of three layouts chosen by `kind`: a time-of-day picker sheet, a duration picker
 * sheet, or a card row with two icons around a label. Both constructors pack their typed arguments
 * into untyped fields, and `invoke` casts them back in the branch for that kind, so each field's
 * runtime type must match the kind. The picker branches share one flow: free presets are worked
 * out first, and a remembered selection is fed by the wheel and the quick-choice buttons. A
 * remembered flag keeps the confirm button disabled while the selection is an excluded value. On
 * confirm, the selection goes to `onConfirm` and then `onDismiss` closes the sheet.
 */
package app.premium

import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.ConfirmButton
import app.model.PickerTime
import app.picker.TimePicker
import app.text.spannedToAnnotatedString
import app.time.formatTime
import app.util.formatMinutes
import org.joda.time.LocalTime

/**
 * Content shared by the two picker sheets (kind 0: minutes, kind 1: time of day)
 * and by a card row (kind 2). For the card row, [items] holds the modifier,
 * [onConfirm] the icon and [onDismiss] the label.
 */
internal class SheetContent private constructor(
    val kind: Int,
    val items: Any,
    val textColor: Color,
    val accentColor: Color,
    val onConfirm: Any,
    val onDismiss: Any,
) {
    /**
     * Picker constructor, where the caller supplies `kind`. Only 0 or 1 are valid here, because
     * any other value reaches the card branch, which casts the list to `Modifier`. The
     * function-type casts in `invoke` are unchecked, so a callback taking the wrong argument type
     * only fails when it runs.
     */
    constructor(
        items: ArrayList<*>,
        textColor: Color,
        accentColor: Color,
        onConfirm: Function1<*, Unit>,
        onDismiss: () -> Unit,
        kind: Int,
    ) : this(kind, items, textColor, accentColor, onConfirm, onDismiss)

    /**
     * Card constructor that fixes `kind` at 2, so `invoke` always takes the `else` branch;
     * `textColor` tints the leading icon and `accentColor` colours the label.
     */
    constructor(
        modifier: Modifier,
        icon: ImageVector,
        label: String,
        textColor: Color,
        accentColor: Color,
    ) : this(2, modifier, textColor, accentColor, icon, label)

    /**
     * Dispatches on `kind` and rebuilds typed values from the `Any` fields inside each branch.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            1 -> {
                // Read from the system setting; the title and button labels both use it.
                val is24Hour = DateFormat.is24HourFormat(LocalContext.current)
                // Fixed presets, of which only the ones missing from `items` are offered.
                val times = listOf(
                    LocalTime(6, 0), LocalTime(8, 0), LocalTime(9, 0),
                    LocalTime(12, 0), LocalTime(15, 0), LocalTime(16, 0), LocalTime(20, 0)
                )
                // Membership uses `LocalTime` equality, so with `items` = [8:00] the options
                // become 6:00, 9:00, 12:00, 15:00, 16:00 and 20:00.
                @Suppress("UNCHECKED_CAST")
                val excluded = items as ArrayList<LocalTime>
                // Offer only times that are not taken yet
                val options = times.filter { it !in excluded }
                // Initialised once per composition slot, so later changes to `items` do not reset
                // it. `first()` needs at least one preset to stay free; otherwise it throws
                // `NoSuchElementException`.
                val selected = remember { mutableStateOf(options.first()) }
                // Controls whether confirm is enabled. It starts true because the first option can
                // never be an excluded time.
                val sheetState = remember { mutableStateOf(true) }
                val density = LocalDensity.current
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp

                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .navigationBarsPadding(),
                ) {
                    // Reads `selected.value`, so the title recomposes with each new pick.
                    val title = SpannableStringBuilder(
                        stringResource(2131821324, formatTime(selected.value, is24Hour))
                    ).toString()

                    Text(
                        text = title.spannedToAnnotatedString(textColor),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 42.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    // The hour wheel covers the whole day, unlike the duration branch's 0..2.
                    val hours = (0..23).map { it }
                    val minutes = (0..59).map { it }
                    val selectedHour = selected.value

                    // The wheel starts at the current selection and can reach any minute,
                    // including excluded ones. The callback therefore rechecks exclusion: with
                    // [8:00] excluded, 8:00 disables confirm and 8:01 enables it.
                    TimePicker(
                        Modifier.padding(horizontal = 32.dp),
                        hours,
                        minutes,
                        PickerTime(selectedHour.hourOfDay, selectedHour.minuteOfHour),
                        false,
                        true,
                        false,
                    ) { hour: Int, minute: Int ->
                        val time = LocalTime(hour, minute)
                        selected.value = time
                        sheetState.value = time !in excluded
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Three quick-choice buttons share the row width
                        val buttonWidth = (screenWidth - 16.dp * 4) / 3
                        // Shows at most the first three free presets, or fewer when fewer remain.
                        // With `screenWidthDp` 360, each is (360 − 64) / 3 ≈ 98.7dp wide.
                        for (time in options.take(3)) {
                            // Re-enables confirm without a check, because `options` holds no
                            // excluded value.
                            Button(
                                onClick = {
                                    selected.value = time
                                    sheetState.value = true
                                },
                                modifier = Modifier.height(40.dp).width(buttonWidth),
                                shape = RoundedCornerShape(8),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                                ),
                            ) {
                                Text(text = formatTime(time, is24Hour))
                            }
                        }
                    }

                    // The callback must accept a `LocalTime` for this kind.
                    @Suppress("UNCHECKED_CAST")
                    val confirm = onConfirm as (LocalTime) -> Unit
                    @Suppress("UNCHECKED_CAST")
                    val dismiss = onDismiss as () -> Unit
                    // Hands over the value before dismissing, so the callback sees the selection
                    // while the sheet is still shown.
                    ConfirmButton(
                        enabled = sheetState.value,
                        text = stringResource(2131820782),
                        textColor = textColor,
                        containerColor = accentColor,
                        onClick = {
                            confirm(selected.value)
                            dismiss()
                        },
                    )
                }
            }

            // Duration branch, where values are whole minutes.
            0 -> {
                // Preset durations in minutes, filtered the same way as the time presets.
                val values = listOf(1, 5, 15, 30, 45, 60)
                @Suppress("UNCHECKED_CAST")
                val excluded = items as ArrayList<Int>
                // Offer only durations that are not taken yet
                val options = values.filter { it !in excluded }
                // Same one-time initialisation and non-empty requirement as in the time branch.
                val selected = remember { mutableIntStateOf(options.first()) }
                val sheetState = remember { mutableStateOf(true) }
                val density = LocalDensity.current
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp

                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .navigationBarsPadding(),
                ) {
                    val title = SpannableStringBuilder(
                        stringResource(2131821323, formatMinutes(selected.intValue))
                    ).toString()

                    Text(
                        text = title.spannedToAnnotatedString(textColor),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 42.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    // Three hour positions cap the wheel at 2 h 59 min, which is 179 minutes.
                    val hours = (0..2).map { it }
                    val minutes = (0..59).map { it }
                    val selectedItem = selected.intValue

                    // Splits minutes into wheel positions: 45 gives 0 h 45 min and 60 gives 1 h 0
                    // min.
                    val hourIndex = selectedItem / 60
                    val minuteIndex = selectedItem % 60

                    // The callback rebuilds the total. For example, hour 1 and minute 30 give 90,
                    // and confirm is disabled if 90 is in `items`.
                    TimePicker(
                        Modifier.padding(horizontal = 32.dp),
                        hours,
                        minutes,
                        PickerTime(hourIndex, minuteIndex),
                        true,
                        false,
                        true,
                    ) { hour: Int, minute: Int ->
                        val total = hour * 60 + minute
                        selected.intValue = total
                        sheetState.value = total !in excluded
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Three quick-choice buttons share the row width
                        val buttonWidth = (screenWidth - 16.dp * 4) / 3
                        // Up to three free presets as shortcuts, each setting the exact minute
                        // count.
                        for (option in options.take(3)) {
                            Button(
                                onClick = {
                                    selected.intValue = option
                                    sheetState.value = true
                                },
                                modifier = Modifier.height(40.dp).width(buttonWidth),
                                shape = RoundedCornerShape(8),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                                ),
                            ) {
                                // The label uses the same formatting as the title, so a button and
                                // the title agree after a click.
                                Text(text = formatMinutes(option))
                            }
                        }
                    }

                    // The callback must accept an `Int` minute count for this kind.
                    @Suppress("UNCHECKED_CAST")
                    val confirm = onConfirm as (Int) -> Unit
                    @Suppress("UNCHECKED_CAST")
                    val dismiss = onDismiss as () -> Unit
                    // Delivers the total in minutes, then dismisses.
                    ConfirmButton(
                        enabled = sheetState.value,
                        text = stringResource(2131820782),
                        textColor = textColor,
                        containerColor = accentColor,
                        onClick = {
                            confirm(selected.intValue)
                            dismiss()
                        },
                    )
                }
            }

            else -> {
                // Reached for kind 2 and any kind other than 0 or 1. The caller's modifier is
                // extended to fill the available size with 16dp padding on all sides.
                Row(
                    modifier = (items as Modifier).fillMaxSize().padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Valid only for objects built by the card constructor, which stores these
                    // values in the callback fields.
                    val icon = onConfirm as ImageVector
                    val label = onDismiss as String
                    // The leading icon uses the label as its content description.
                    Icon(
                        imageVector = icon,
                        contentDescription = label,
                        modifier = Modifier.size(24.dp),
                        tint = textColor,
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // `weight(1f)` gives the label all leftover width, which pushes the trailing
                    // icon to the row's end.
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        color = accentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // The trailing icon is a fixed vector resource tinted with the theme's
                    // `onSurfaceVariant`, independent of the colours passed in.
                    Icon(
                        imageVector = ImageVector.vectorResource(2131231366),
                        contentDescription = label,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
