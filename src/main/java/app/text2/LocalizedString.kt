package app.text2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A string resource read in composition (TaskWhenItemContent's labels). */
@Composable
fun localizedString(id: Int): String = stringResource(id)
