package app.dimens

import androidx.compose.ui.unit.dp

/** The width of the planner's animated labels (app.ui3.ComposableBlock's label branches); written, the tree names no value. */
val animatedLabelWidth = 56.dp
