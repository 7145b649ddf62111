package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** ScheduleItemContent's name for the styled text of an HTML string (tasks.text.styledText). */
@Composable
fun styledText(html: String): AnnotatedString = tasks.text.styledText(html)
