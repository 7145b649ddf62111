@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose.util

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.premium.ComposeLambda
import app.premium.SheetContent
import r8compose.color
import runtime.call

/**
 * The notifications page's sheet for a new default alert of timed tasks, as the tree's restart
 * lambda app.premium.ComposeLambda (mode 0) calls it again: while [state] holds, a bottom sheet with
 * the tree's picker (SheetContent kind 0: a length before the start, the [items] already stored left
 * out), whose save hands the minutes to [onConfirm] and closes it by lowering [state]. Its body is in
 * no file: written from that restart lambda's captures and SheetContent's. Called with the composer
 * in hand, as the tree calls it; its restart is ComposeLambda mode 0.
 */
fun OffsetAlertDialog(
    state: MutableState<Boolean>,
    items: ArrayList<*>,
    textColor: Long,
    accentColor: Long,
    onConfirm: Function1<*, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val c = composer.startRestartGroup(OFFSET_SHEET_KEY)
    c.call { AlertSheet(state, items, textColor, accentColor, onConfirm, 0) }
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(ComposeLambda(state, items, textColor, accentColor, onConfirm, changed, defaults, 0) as (Composer, Int) -> Unit)
}

/**
 * The same for all-day tasks (R8's name `P4.a_2.l`, which ComposeLambda mode 1 calls): the tree's
 * picker of a time of day (SheetContent kind 1).
 */
fun TimeAlertDialog(
    state: MutableState<Boolean>,
    items: ArrayList<*>,
    textColor: Long,
    accentColor: Long,
    onConfirm: Function1<*, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val c = composer.startRestartGroup(TIME_SHEET_KEY)
    c.call { AlertSheet(state, items, textColor, accentColor, onConfirm, 1) }
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(ComposeLambda(state, items, textColor, accentColor, onConfirm, changed, defaults, 1) as (Composer, Int) -> Unit)
}

/** The two sheets' restart-group keys. */
private const val OFFSET_SHEET_KEY = 0x0a1e01
private const val TIME_SHEET_KEY = 0x0a1e02

@Composable
private fun AlertSheet(state: MutableState<Boolean>, items: ArrayList<*>, textColor: Long, accentColor: Long, onConfirm: Function1<*, Unit>, kind: Int) {
    if (state.value) {
        ModalBottomSheet(onDismissRequest = { state.value = false }) {
            SheetContent(items, color(textColor), color(accentColor), onConfirm, { state.value = false }, kind)(this)
        }
    }
}
