/*
 * Draws the timeline screen's scaffold from the state and callbacks the screen passes in. Each
 * argument is first compared with its value from the last composition, and the whole body is
 * skipped when none changed and the composer allows skipping. Otherwise it builds the screen
 * modifier from a semantics block that is remembered once, reads the theme's background color, and
 * hands Scaffolds.scaffold three remembered content lambdas: the top bar, the snackbar slot and
 * the timeline body. The restart group opened first must be closed before the restart lambda is
 * stored, so a later recomposition can call the function again with the same arguments and change
 * words.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass
@file:OptIn(InternalComposeApi::class)

package app.support

import adapters.AdapterLambda
import androidx.compose.material3.adaptive.WindowAdaptiveInfo as WindowSizeInfo
import androidx.compose.runtime.InternalComposeApi
import app.media2.ColorScheme
import ui.EmptyModifier
import app.timeline.HomeState as HomeUiState
import app.timeline.ScreenContentLambda as HomeScaffoldRestart
import app.timeline.ScreenHost as AppBarUiState
import app.timeline.TimelineContent
import appbar.TopBar
import composable.ComposableLambdas as Lambdas
import functions.Func1
import functions.Func2
import functions.Func4 as Func3
import layoutbase.FixedInsets as Insets
import material.Scaffolds
import material.SnackbarHostState
import material.Themes
import material.backgroundColor
import presentation.InboxVisibility as MutableState
import presentation.block
import runtime.Composer
import runtime.ComposerCompanion as Composers
import runtime.ComposerImpl
import runtime.changedBoolean
import runtime.end
import runtime.isSkipping
import semantics.Semantics
import snackbars.SnackbarSlot

/*
 * The timeline's scaffold, moved as it stands out of the R8 merge app/support/AppUtils.kt (out of
 * the build) into the JVM class the tree's Java calls it on, `app.support.AppUtils` (a multifile
 * facade), under the JVM name its restart lambda app.timeline.ScreenContentLambda calls,
 * `HomeScaffold`. The written timeline screen (app.timeline.SymbolListContent) calls it.
 */

        @JvmName("HomeScaffold")
        public fun homeScaffold(
            windowSize: WindowSizeInfo?,
            uiState: HomeUiState,
            isInboxVisible: MutableState,
            appBarUiState: AppBarUiState,
            useDarkTheme: Boolean,
            snackbarHostState: SnackbarHostState,
            navigateToEditor: Func3,
            onSelectDaFromCalendar: Func1,
            onSelectDayOfTheWeek: Func1,
            openEnergyLevelBottomSheet: Func1,
            onOpenTaskDetails: Func1,
            onCompleteTask: Func2,
            n_: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composer = n_ as ComposerImpl
            composer.startRestartGroup(-790533537)
            // Each argument owns a slot of bits in changed. A zero slot means the caller gave no
            // answer, so the composer compares the value itself and writes 4 when it differs or 2
            // when it is the same. For example, a new windowSize with changed 0 gives dirty 4,
            // while a caller that already set the slot has its bits kept as they are.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(windowSize)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // uiState, isInboxVisible, appBarUiState and snackbarHostState are compared with
                // changed. useDarkTheme uses the Boolean form.
                dirty = dirty or (if (composer.changed(uiState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isInboxVisible)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(appBarUiState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(useDarkTheme)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(snackbarHostState)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                // Callbacks are compared by instance, so a new lambda object counts as changed
                // even when it does the same work. This is why callers remember them.
                dirty = dirty or (if (composer.changedInstance(navigateToEditor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelectDaFromCalendar)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelectDayOfTheWeek)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(openEnergyLevelBottomSheet)) 536870912 else 268435456)
            }
            // The last two parameters are tracked in a second changed word, with the same 2-bit
            // slots.
            val dirty1 = if ((changed1 and 6) == 0) {
                // The test is written the other way round, but an unchanged callback still gives 2
                // and a new one gives 4, as in the other slots.
                changed1 or (if (!composer.changedInstance(onOpenTaskDetails)) 2 else 4)
            } else {
                changed1
            }
            val dirtyAll1 = if ((changed1 and 0x30) == 0) dirty1 or (if (composer.changedInstance(onCompleteTask)) 32 else 16) else dirty1
            // The mask keeps bit 0 and the lower bit of every slot, and the expected value needs
            // every lower bit set and bit 0 clear, meaning each argument is reported as the same.
            // For example, if only uiState changed, its slot holds 32 rather than 16, bit 4 is
            // missing from the masked value, and the body runs. The second word is tested the same
            // way for the last two callbacks.
            if ((dirty and 0x12492493) == 306783378 && (dirtyAll1 and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val baseModifier = EmptyModifier.INSTANCE
                composer.startReplaceGroup(-520060408)
                var storedSemantics = composer.rememberedValue()
                // The semantics block is created once and never rebuilt, because nothing is
                // compared before the remembered value is read.
                if (storedSemantics === Composers.empty) {
                    storedSemantics = AdapterLambda(25)
                    composer.updateRememberedValue(storedSemantics)
                }
                val semanticsBlock = storedSemantics as Func1
                composer.end(false)
                val screenModifier = Semantics.semantics(baseModifier, false, semanticsBlock)
                val background = (composer.consume(Themes.localColors) as ColorScheme).backgroundColor
                val insets = Insets(0, 0, 0, 0)
                // The top bar lambda captures appBarUiState, windowSize, onSelectDaFromCalendar
                // and isInboxVisible. The body lambda captures the rest, so each part is rebuilt
                // by its own inputs.
                Scaffolds.scaffold(
                    screenModifier,
                    Lambdas.rememberLambda(-876304357, TopBar(appBarUiState, windowSize, onSelectDaFromCalendar, isInboxVisible), composer), null,
                    Lambdas.rememberLambda(92969305, SnackbarSlot(snackbarHostState, 8), composer), null, 0, background, 0L, insets,
                    Lambdas.rememberLambda(
                        -965031376,
                        TimelineContent(
                            windowSize, uiState, useDarkTheme, navigateToEditor, onSelectDayOfTheWeek, openEnergyLevelBottomSheet,
                            onOpenTaskDetails, onCompleteTask, isInboxVisible
                        ),
                        composer
                    ),
                    composer, 805309488, 180
                )
            }
            // A scope is returned only when the group can be invalidated. The lambda stored there
            // calls the function again with the original changed and changed1 words rather than
            // the dirty ones, so the comparisons run afresh.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HomeScaffoldRestart(
                    windowSize, uiState, isInboxVisible, appBarUiState, useDarkTheme, snackbarHostState, navigateToEditor,
                    onSelectDaFromCalendar, onSelectDayOfTheWeek, openEnergyLevelBottomSheet, onOpenTaskDetails, onCompleteTask, changed, changed1
                )
            }
        }
