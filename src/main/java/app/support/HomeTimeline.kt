/*
 * Lays out the selected day's timeline as a column that holds a header over a day pager, and keeps
 * the pager, a lazy list and the chosen day in step. After the usual per-argument change tracking
 * and skip test, it reads the haptics local and remembers a pager state and a list state. It then
 * starts three coroutine effects, which scroll to the day when the state changes, react when the
 * page settles or moves, and react when list scrolling starts or stops. Every callback it builds
 * is remembered in its own replace group. The column node is created or reused by hand, its
 * measure policy, locals, key hash and modifier are set, and it is closed with end(true) after the
 * header and pager are composed inside it.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass
@file:OptIn(InternalComposeApi::class)

package app.support

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback as Haptics
import app.timeline.ScrollSyncEffect as PageChangedEffect
import app.timeline.Timeline as TimelineUiState
import components.PagerStates
import events.DaySelectedLambda
import functions.Func0
import functions.Func1
import functions.Func2
import functions.Func4 as Func3
import updating.KeyHashUpdater
import layout.Arrangements
import layout.ColumnMeasurer as Columns
import lists.EditorLambda
import lists.HomeTimelineRestart
import lists.LazyListStates
import locals.UiLocals
import material.PageCountLambda
import node.NodeSetters
import parts.ScreenParts
import parts.TimelineParts
import presentation.ScrollStoppedEffect
import presentation.ScrollToDayEffect
import presentation.block
import presentation.energyLevel
import presentation.scrollIndicator
import presentation.scrollPosition
import presentation.selectedPage
import presentation.settledPage
import presentation.tasks
import presentation.tasksByDay
import runtime.Composer
import runtime.ComposerCompanion as Composers
import runtime.ComposerImpl
import runtime.Effects
import runtime.FloatState
import runtime.changedBoolean
import runtime.currentLocalMap
import runtime.end
import runtime.floatValueBoxed
import runtime.isSkipping
import ui.Alignments
import ui.ComposedModifier as Modifiers

/*
 * The timeline's day pager under its week strip, moved as it stands out of the R8 merge
 * app/support/AppUtils.kt (out of the build) into the JVM class its restart lambda calls,
 * `app.support.AppUtils` (a multifile facade). The scaffold's content (app.timeline.TimelineContent)
 * calls it with the selected day's `Timeline` (its `TimelineUiState`); the names it reads are the
 * build's, by the imports above and presentation/HomeTimelineNames.kt.
 */

        /**
         * Composes the timeline column. Every lambda it builds is remembered and keyed on the
         * inputs it captures, so a lambda only changes when one of those inputs does.
         */
        public fun homeTimeline(
            modifier: Modifier,
            uiState: TimelineUiState,
            useDarkTheme: Boolean,
            expandedLayout: Boolean,
            navigateToEditor: Func3,
            onSelectDayOfTheWeek: Func1,
            openEnergyLevelBottomSheet: Func1,
            onOpenTaskDetails: Func1,
            onCompleteTask: Func2,
            n_: Composer,
            changed: Int
        ) {
            val composer = n_ as ComposerImpl
            composer.startRestartGroup(-791795813)
            // The modifier is compared with changed, uiState and the callbacks by instance, and
            // the two flags by value. Each argument writes 4 in its slot when it differs and 2
            // when it is the same.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(uiState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(useDarkTheme)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(expandedLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToEditor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelectDayOfTheWeek)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(openEnergyLevelBottomSheet)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpenTaskDetails)) 8388608 else 4194304)
            }
            val dirtyAll = if ((0x6000000 and changed) == 0) {
                dirty or (if (composer.changedInstance(onCompleteTask)) 67108864 else 33554432)
            } else {
                dirty
            }
            // Nine slots plus bit 0 are tested. The expected value has the lower bit of every slot
            // set and bit 0 clear, so one argument reported as changed (for example,
            // expandedLayout writing 2048 instead of 1024) is enough to compose the body.
            if ((dirtyAll and 0x2492493) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Haptics are read once here and captured by the page-change, day-selected and
                // editor lambdas below. Each of them is rebuilt when this instance changes.
                val haptics = composer.consume(UiLocals.localHaptics) as Haptics
                composer.startReplaceGroup(492134036)
                val stateChanged = composer.changedInstance(uiState)
                var storedPageCount = composer.rememberedValue()
                val empty = Composers.empty
                // The page count lambda captures uiState, so it is replaced whenever a new uiState
                // instance arrives. A stale one would report the old number of days.
                if (stateChanged || storedPageCount === empty) {
                    storedPageCount = PageCountLambda(uiState, 20)
                    composer.updateRememberedValue(storedPageCount)
                }
                val pageCount = storedPageCount as Func0
                composer.end(false)
                // The pager is given the selected page from uiState and the remembered page count
                // lambda.
                val pagerState = PagerStates.rememberPager(uiState.selectedPage, pageCount, composer, 0, 2)
                val listState = LazyListStates.remember(0, composer, 0, 3)
                composer.startReplaceGroup(492137309)
                // Booleans are joined with `or`, not `||`, so every changed call runs on each
                // pass. Each one reads and updates its own slot in order, and skipping one would
                // shift the slots after it.
                val scrollChanged = composer.changed(listState) or composer.changedInstance(uiState) or composer.changed(pagerState)
                var storedScroll = composer.rememberedValue()
                if (scrollChanged || storedScroll === empty) {
                    storedScroll = ScrollToDayEffect(listState, uiState, pagerState, null)
                    composer.updateRememberedValue(storedScroll)
                }
                val scrollToDay = storedScroll as Func2
                composer.end(false)
                // Shifting by three moves each slot one argument to the left. The header and pager
                // flags below are built from this value.
                val shifted = dirtyAll shr 3
                // The effect is keyed on uiState, so it is cancelled and started again whenever
                // the state instance changes.
                Effects.launchedEffect(composer, scrollToDay, uiState)
                val settledPage = pagerState.settledPage()
                // Reading the offset fraction here makes the function recompose as the pager
                // scrolls. That is what lets the effect below restart with each new fraction.
                val pageFraction = (pagerState.scrollPosition.offsetFraction as FloatState).floatValueBoxed()
                composer.startReplaceGroup(492144168)
                val pageChanged = composer.changed(pagerState) or composer.changedInstance(uiState) or composer.changedInstance(haptics)
                val daySelectFlags = dirtyAll and 0x70000
                // A value of 131072 means onSelectDayOfTheWeek was marked changed, so the lambda
                // that captures it must be rebuilt.
                val pageInputsChanged = pageChanged or (daySelectFlags == 131072)
                var storedPage = composer.rememberedValue()
                if (pageInputsChanged || storedPage === empty) {
                    storedPage = PageChangedEffect(pagerState, uiState, haptics, onSelectDayOfTheWeek, null)
                    composer.updateRememberedValue(storedPage)
                }
                val onPageChanged = storedPage as Func2
                composer.end(false)
                // Page changes are handled when the settled page or the scroll fraction changes.
                Effects.launchedEffectWithKeys(settledPage, pageFraction, onPageChanged, composer)
                // The list's scroll activity is read as a Boolean, so the stop effect below
                // restarts when it flips.
                val scrolling = listState.scrollIndicator.isActive()
                composer.startReplaceGroup(492155970)
                val stopChanged = composer.changed(listState) or composer.changedInstance(uiState) or composer.changed(pagerState)
                var storedStop = composer.rememberedValue()
                if (stopChanged || storedStop === empty) {
                    storedStop = ScrollStoppedEffect(listState, uiState, pagerState, null)
                    composer.updateRememberedValue(storedStop)
                }
                val onScrollStopped = storedStop as Func2
                composer.end(false)
                // The stop effect starts again each time scrolling starts or stops.
                Effects.launchedEffectWithKeys(scrolling, uiState, onScrollStopped, composer)
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                // The key hash, the current locals and the materialized modifier are all worked
                // out before the node starts, because they are written into the node as soon as it
                // exists.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                // On first composition a new node is built from the factory; on later passes the
                // existing node is reused and only its changed properties are written.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.setNodeProperty(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                Effects.setNodeProperty(composer, NodeSetters.setLocalMap, localMap)
                val keySetter = NodeSetters.setCompositeKeyHash
                // The key hash is written only when inserting or when it differs, so the node is
                // not reset without need.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composer, keyHash, keySetter)
                }
                Effects.setNodeProperty(composer, NodeSetters.setModifier, materialized)
                composer.startReplaceGroup(-571295948)
                // Like the page-change lambda, this one is rebuilt when haptics,
                // onSelectDayOfTheWeek or the uiState instance change. All three tests run,
                // because `or` does not short-circuit.
                val daySelectedChanged = composer.changedInstance(haptics) or (daySelectFlags == 131072) or composer.changedInstance(uiState)
                var storedDaySelected = composer.rememberedValue()
                if (daySelectedChanged || storedDaySelected === empty) {
                    storedDaySelected = DaySelectedLambda(haptics, onSelectDayOfTheWeek, uiState, 25)
                    composer.updateRememberedValue(storedDaySelected)
                }
                val onDaySelected = storedDaySelected as Func1
                composer.end(false)
                val listFlags = shifted and 0x70
                // The header's flags move uiState and useDarkTheme from their second and third
                // slots here into its first and second slots (shifted and 0x7e). They also move
                // openEnergyLevelBottomSheet's slot at bits 19 to 21 down by six bits to bits 13
                // to 15, its fifth slot. For example, a changed uiState bit 32 becomes 4.
                ScreenParts.timelineHeader(
                    uiState, useDarkTheme, listState, onDaySelected, openEnergyLevelBottomSheet, composer,
                    (shifted and 0x7e) or ((dirtyAll shr 6) and 0xe000)
                )
                composer.startReplaceGroup(-571274084)
                // Here 16384 is the changed value in navigateToEditor's slot, bits 13 to 15, so a
                // new editor callback rebuilds the lambda that captures it.
                val editorChanged = composer.changedInstance(haptics) or ((dirtyAll and 0xe000) == 16384) or composer.changedInstance(uiState)
                var storedEditor = composer.rememberedValue()
                if (editorChanged || storedEditor === empty) {
                    storedEditor = EditorLambda(haptics, navigateToEditor, uiState, 24)
                    composer.updateRememberedValue(storedEditor)
                }
                val openEditor = storedEditor as Func0
                composer.end(false)
                val tasksByDay = uiState.tasksByDay
                val energyLevel = uiState.energyLevel
                // The pager's flags move expandedLayout's bits 10 to 12 down to 1 to 3 and
                // useDarkTheme's bits 7 to 9 down to 4 to 6. They keep onOpenTaskDetails at bits
                // 22 to 24 and onCompleteTask at bits 25 to 27, which are the eighth and ninth
                // slots where the pager also takes them.
                TimelineParts.timelinePager(
                    expandedLayout, useDarkTheme, pagerState, uiState.days, uiState.tasks, tasksByDay, energyLevel,
                    onOpenTaskDetails, onCompleteTask, openEditor, composer,
                    ((dirtyAll shr 9) and 0xe) or listFlags or (dirtyAll and 0x1c00000) or (dirtyAll and 0xe000000)
                )
                // The `true` ends the node group opened by startNode, so the column's children are
                // closed inside it.
                composer.end(true)
            }
            // The restart lambda passes the original changed word, so every argument is compared
            // again on the next pass.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HomeTimelineRestart(
                    modifier, uiState, useDarkTheme, expandedLayout, navigateToEditor, onSelectDayOfTheWeek,
                    openEnergyLevelBottomSheet, onOpenTaskDetails, onCompleteTask, changed
                )
            }
        }
