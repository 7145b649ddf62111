package palette

import androidx.compose.ui.graphics.Color

/** The sleep-time picker's end colour (showSleepTimeStep); in no file: a plain night blue. */
val SleepAccent = Color(0xFF3F51B5)
