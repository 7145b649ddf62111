package V

import androidx.compose.material3.SelectableChipColors
import r8compose.color

/** R8 name of Material 3's `SelectableChipColors`. */
typealias y4_2 = SelectableChipColors

/** Its constructor over the thirteen colours as packed values, in the library's order. */
fun y4_2(
    containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long, disabledContainerColor: Long,
    disabledLabelColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long, selectedContainerColor: Long,
    disabledSelectedContainerColor: Long, selectedLabelColor: Long, selectedLeadingIconColor: Long, selectedTrailingIconColor: Long,
): SelectableChipColors = SelectableChipColors(
    color(containerColor), color(labelColor), color(leadingIconColor), color(trailingIconColor), color(disabledContainerColor),
    color(disabledLabelColor), color(disabledLeadingIconColor), color(disabledTrailingIconColor), color(selectedContainerColor),
    color(disabledSelectedContainerColor), color(selectedLabelColor), color(selectedLeadingIconColor), color(selectedTrailingIconColor),
)

/** `copy`: an unspecified colour keeps this one's. */
fun SelectableChipColors.a(
    containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long, disabledContainerColor: Long,
    disabledLabelColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long, selectedContainerColor: Long,
    disabledSelectedContainerColor: Long, selectedLabelColor: Long, selectedLeadingIconColor: Long, selectedTrailingIconColor: Long,
): SelectableChipColors = copy(
    color(containerColor), color(labelColor), color(leadingIconColor), color(trailingIconColor), color(disabledContainerColor),
    color(disabledLabelColor), color(disabledLeadingIconColor), color(disabledTrailingIconColor), color(selectedContainerColor),
    color(disabledSelectedContainerColor), color(selectedLabelColor), color(selectedLeadingIconColor), color(selectedTrailingIconColor),
)
