package components

import androidx.compose.runtime.Composable

/** A list section's title as the help page calls it (`SectionHeader(title = ...)`): app.components' header. */
@Composable
fun SectionHeader(title: String) = app.components.SectionHeader(null, title)
