package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list section's title under the name app.premium.PrivacyItemContent calls it: app.components' SectionHeader. */
@Composable
fun SectionHeader(modifier: Modifier?, title: String) = app.components.SectionHeader(modifier, title)
