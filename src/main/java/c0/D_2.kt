package c0

import androidx.compose.material3.tokens.FilterChipTokens

/**
 * R8 name of Material 3's internal `FilterChipTokens`, holding only the tokens the tree reads (the default
 * filter chip colours that app/ai/suggestions/ComposableSlotLambda kind 4 builds, as Material 3's own
 * `defaultFilterChipColors` does), lettered as R8 left them.
 */
internal object D_2 {
    val c = FilterChipTokens.DisabledLabelTextColor
    val d = FilterChipTokens.DisabledLabelTextOpacity
    val g = FilterChipTokens.FlatDisabledSelectedContainerColor
    val h = FilterChipTokens.FlatDisabledSelectedContainerOpacity
    val k = FilterChipTokens.FlatSelectedContainerColor
    val s = FilterChipTokens.SelectedLabelTextColor
    val t = FilterChipTokens.UnselectedLabelTextColor
    val u = FilterChipTokens.DisabledLeadingIconColor
    val v = FilterChipTokens.DisabledLeadingIconOpacity
    val w = FilterChipTokens.SelectedLeadingIconColor
    val x = FilterChipTokens.UnselectedLeadingIconColor
    val y = FilterChipTokens.DisabledTrailingIconColor
    val z = FilterChipTokens.DisabledTrailingIconOpacity
    val A = FilterChipTokens.SelectedTrailingIconColor
    val B = FilterChipTokens.UnselectedTrailingIconColor
}
