package tasks.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.palette.ActionButtons
import app.theme.TaskColor
import colors.resolveTaskColor

/*
 * The task sheet's buttons under the names tasks.ui.TaskSheetContent gives them. That file is a hand-renamed mirror of
 * the tree's sheet footer, app.flow.PanelLambda kind 0 (same parameters in the same order, same layout and
 * conditions); its names are joined onto the pieces PanelLambda calls: Pause and Resume are the middle place's
 * filled and outlined buttons (app.palette.ActionButtons), Stop the last place's (io.sentry.config.a_2.h), Toggle the
 * first place's completion toggle (a_2.g).
 */

@Composable
fun PauseButton(modifier: Modifier, color: Color, onClick: () -> Unit) =
    ActionButtons.PrimaryButton(modifier, color.value.toLong(), onClick, currentComposer, 0)

@Composable
fun ResumeButton(modifier: Modifier, color: Color, onClick: () -> Unit) =
    ActionButtons.SecondaryButton(modifier, color.value.toLong(), onClick, currentComposer, 0)

@Composable
fun StopButton(modifier: Modifier, color: Color, onClick: () -> Unit) =
    io.sentry.config.a_2.h(modifier, color.value.toLong(), onClick, currentComposer, 0)

@Composable
fun ToggleButton(modifier: Modifier, checked: Boolean, color: Color, onClick: () -> Unit) =
    io.sentry.config.a_2.g(modifier, checked, color.value.toLong(), onClick, currentComposer, 0)

/** The task colour's accent (PanelLambda's `PaletteColors.accentColor`). */
fun accentColor(palette: TaskColor, dark: Boolean): Color = resolveTaskColor(palette, dark)
