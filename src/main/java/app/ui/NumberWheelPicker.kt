package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.flow2.WheelPicker

/** The tree's TimeWheelPicker's minute wheel: the tree's [WheelPicker] over numbers. */
@Composable
fun NumberWheelPicker(
    modifier: Modifier,
    items: List<Int>,
    labels: List<String>,
    selectedIndex: Int,
    height: Dp,
    onItemSelected: (Int) -> Unit,
) = WheelPicker(modifier, items, labels, selectedIndex, height, onItemSelected)
