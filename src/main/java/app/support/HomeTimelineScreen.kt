/*
 * Runs the timeline screen: it finds or takes a view model, turns its four state flows into
 * Compose state, and draws the scaffold with callbacks bound to that model. It also shows a
 * task-details sheet, an energy-level picker sheet or a survey sheet when they are open. Open
 * flags and a refresh counter are kept in remembered state. Two launched effects driven by the
 * sheet and survey flows set those flags, and a disposable effect keyed on the counter ties
 * refreshing to the model. Callbacks and effect blocks are each remembered in their own replace
 * group and rebuilt only when the model instance or their flow state changes. The view model
 * lookup runs between startDefaults and endDefaults so that a restart can reuse the model it
 * found.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass
@file:OptIn(InternalComposeApi::class)

package app.support

import androidx.compose.material3.adaptive.WindowAdaptiveInfo as WindowSizeInfo
import androidx.compose.runtime.InternalComposeApi
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.timeline.EnergyLevelSheet
import app.timeline.HomeState as HomeUiState
import app.timeline.HomeState as TimelineUiState
import app.timeline.ScreenHost as AppBarUiState
import app.timeline.TimelineEventsState as SurveyUiState
import app.timeline.TimelineSheetState as HomeBottomSheetState
import app.timeline.TimelineViewModel as HomeViewModel
import extras.EmptyExtras
import extras.INSTANCE
import flows.FlowStates
import functions.Func0
import functions.Func1
import functions.Func2
import functions.Func4 as Func3
import injection.ViewModels
import listutil.ViewModelLookup
import material.MaterialHelpers
import material.SnackbarHostState
import material.UpdateCallback
import owners.LocalOwners as OwnerLocals
import parts.TaskParts
import parts.TimelineParts
import presentation.AnyState as MutableState
import presentation.SheetVisibilityEffect
import presentation.SurveyVisibilityEffect
import presentation.ViewModelAction
import presentation.ViewModelBiAction
import presentation.ViewModelDismiss
import presentation.allowsSkip
import presentation.appBarStates
import presentation.block
import presentation.bottomSheetStates
import presentation.id
import presentation.picker
import presentation.question
import presentation.surveyStates
import presentation.task
import presentation.title
import presentation.uiStates
import runtime.Composer
import runtime.ComposerCompanion as Composers
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableIntHolder as IntStateImpl
import runtime.MutableIntState
import runtime.changedBoolean
import runtime.end
import runtime.intValueBoxed
import runtime.isDefaultsInvalid
import runtime.isSkipping
import screens.EnergySheets
import shared.RestartLambda
import theme.ThemeConfig
import theme.ThemeLocals

/*
 * The timeline screen (the home graph's "timeline" route, which names it SymbolListContent: see
 * app/timeline/SymbolListContent.kt), moved as it stands out of the R8 merge app/support/AppUtils.kt
 * (out of the build) into the JVM class its restart lambda calls, `app.support.AppUtils` (a
 * multifile facade). The names it reads are the build's, by the imports above and
 * presentation/HomeScreenNames.kt: its `HomeViewModel` is the build's TimelineViewModel.
 */

        /**
         * Gets the view model from the owner if it was not passed in, collects its flows, and
         * shows the scaffold and any open sheet or survey. A missing ViewModelStoreOwner throws.
         */
        public fun homeScreen(
            viewModel: HomeViewModel?,
            windowSize: WindowSizeInfo?,
            isInboxVisible: MutableState,
            navigateToEditor: Func3,
            n_: Composer,
            changed: Int
        ) {
            val composer = n_ as ComposerImpl
            composer.startRestartGroup(189283473)
            // The view model's slot is never compared: with no bits from the caller it is marked 2
            // (the same), and its real handling happens in the defaults block below.
            var dirty = if ((changed and 6) == 0) changed or 2 else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(windowSize)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isInboxVisible)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToEditor)) 2048 else 1024)
            }
            var resolvedViewModel: HomeViewModel?
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                // Defaults are worked out inside their own group, so a restart can skip this
                // lookup when they are still valid.
                composer.startDefaults()
                val dirtyDefaults: Int
                val model: HomeViewModel
                // Bit 1 of changed means the defaults were already worked out, so the view model
                // that was passed in is used.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel as HomeViewModel
                    // Clearing bits 1 to 3 drops the view model's slot, so the flags passed on
                    // carry no change for it.
                    dirtyDefaults = dirty and 0xe.inv()
                } else if (viewModel != null) {
                    model = viewModel
                    dirtyDefaults = dirty and 0xe.inv()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = OwnerLocals.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ViewModelLookup.factoryFor(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Owners that supply their own creation extras pass them on. Others get the
                    // empty extras.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    // The model is resolved by class from the owner with the factory and extras
                    // found above.
                    val created = ViewModels.resolve(HomeViewModel::class.java, owner, factory, extras, composer)
                    composer.end(false)
                    // Both replaceable groups opened for the lookup are closed, inner first,
                    // before endDefaults.
                    composer.end(false)
                    model = created as HomeViewModel
                    dirtyDefaults = dirty and 0xe.inv()
                }
                resolvedViewModel = model
                composer.endDefaults()
                // The dark theme flag comes from the theme local and is passed to the scaffold and
                // to both sheets.
                val useDarkTheme = (composer.consume(ThemeLocals.localConfig) as ThemeConfig).useDarkTheme
                // Each flow is collected into a state whose value is read below. Reading it here
                // ties recomposition to new emissions.
                val uiStateValue = FlowStates.collect(model.uiStates, composer)
                val appBarStateValue = FlowStates.collect(model.appBarStates, composer)
                val bottomSheetState = FlowStates.collect(model.bottomSheetStates, composer)
                val surveyState = FlowStates.collect(model.surveyStates, composer)
                composer.startReplaceGroup(-1939283644)
                val storedHost = composer.rememberedValue()
                val empty = Composers.empty
                // The snackbar host state is created only when the slot is empty, and is otherwise
                // taken from it.
                val snackbarHostState = (if (storedHost === empty) MaterialHelpers.newSnackbarHostState(composer) else storedHost) as SnackbarHostState
                var storedTaskSheet = MaterialHelpers.nextRememberedValue(-1939281370, composer, false)
                if (storedTaskSheet === empty) {
                    // The task sheet, energy sheet and survey flags each start false. They are set
                    // by the two launched effects below and are read before any sheet is shown.
                    storedTaskSheet = Effects.stateOf(false)
                    composer.updateRememberedValue(storedTaskSheet)
                }
                val showTaskSheet = storedTaskSheet as MutableState
                var storedEnergySheet = MaterialHelpers.nextRememberedValue(-1939278906, composer, false)
                if (storedEnergySheet === empty) {
                    storedEnergySheet = Effects.stateOf(false)
                    composer.updateRememberedValue(storedEnergySheet)
                }
                val showEnergySheet = storedEnergySheet as MutableState
                var storedSurvey = MaterialHelpers.nextRememberedValue(-1939276762, composer, false)
                if (storedSurvey === empty) {
                    storedSurvey = Effects.stateOf(false)
                    composer.updateRememberedValue(storedSurvey)
                }
                val showSurvey = storedSurvey as MutableState
                var storedCounter = MaterialHelpers.nextRememberedValue(-1939274779, composer, false)
                if (storedCounter === empty) {
                    // The refresh counter starts at 0. Its boxed value becomes the key of the
                    // disposable effect below.
                    storedCounter = IntStateImpl(0)
                    composer.updateRememberedValue(storedCounter)
                }
                val refreshCounter = storedCounter as MutableIntState
                composer.end(false)
                val refreshKey = (refreshCounter as IntStateImpl).intValueBoxed()
                composer.startReplaceGroup(-1939272216)
                val modelChanged = composer.changedInstance(model)
                var storedRefresh = composer.rememberedValue()
                if (modelChanged || storedRefresh === empty) {
                    // The refresh effect captures the model and the counter, so a new model
                    // instance rebuilds it.
                    storedRefresh = UpdateCallback(16, model, refreshCounter)
                    composer.updateRememberedValue(storedRefresh)
                }
                val refreshEffect = storedRefresh as Func1
                composer.end(false)
                // Changing the refresh counter disposes the effect and runs it again.
                Effects.disposableEffect(refreshKey, refreshEffect, composer)
                val currentUiState = uiStateValue.value as HomeUiState
                composer.startReplaceGroup(-1939262273)
                val uiChanged = composer.changed(currentUiState)
                var storedTitle = composer.rememberedValue()
                // The title is worked out again only when the UI state changes. A state that is
                // not a timeline gives an empty title.
                if (uiChanged || storedTitle === empty) {
                    // The value is read again inside the block, so the title reflects the state
                    // held at the time it is rebuilt.
                    val latest = uiStateValue.value as HomeUiState
                    val timeline = latest as? TimelineUiState
                    val title = timeline?.title ?: ""
                    storedTitle = Effects.stateOf(title)
                    composer.updateRememberedValue(storedTitle)
                }
                val titleState = storedTitle as MutableState
                composer.end(false)
                val scaffoldUiState = uiStateValue.value as HomeUiState
                val appBarUiState = appBarStateValue.value as AppBarUiState
                composer.startReplaceGroup(-1939251435)
                val calendarChanged = composer.changedInstance(model)
                var storedCalendar = composer.rememberedValue()
                if (calendarChanged || storedCalendar === empty) {
                    // Each scaffold callback wraps the model and is keyed only on the model
                    // instance, so it stays the same object across recompositions. This lets
                    // homeScaffold's instance checks report it as unchanged.
                    storedCalendar = ViewModelAction(model, 0)
                    composer.updateRememberedValue(storedCalendar)
                }
                val onSelectDaFromCalendar = storedCalendar as Func1
                composer.end(false)
                composer.startReplaceGroup(-1939248823)
                val dayChanged = composer.changedInstance(model)
                var storedDay = composer.rememberedValue()
                if (dayChanged || storedDay === empty) {
                    storedDay = ViewModelAction(model, 1)
                    composer.updateRememberedValue(storedDay)
                }
                val onSelectDayOfTheWeek = storedDay as Func1
                composer.end(false)
                composer.startReplaceGroup(-1939246369)
                val energyChanged = composer.changedInstance(model)
                var storedEnergy = composer.rememberedValue()
                if (energyChanged || storedEnergy === empty) {
                    storedEnergy = ViewModelAction(model, 2)
                    composer.updateRememberedValue(storedEnergy)
                }
                val openEnergyLevelBottomSheet = storedEnergy as Func1
                composer.end(false)
                composer.startReplaceGroup(-1939243537)
                val detailsChanged = composer.changedInstance(model)
                var storedDetails = composer.rememberedValue()
                if (detailsChanged || storedDetails === empty) {
                    storedDetails = ViewModelAction(model, 3)
                    composer.updateRememberedValue(storedDetails)
                }
                val onOpenTaskDetails = storedDetails as Func1
                composer.end(false)
                composer.startReplaceGroup(-1939241268)
                val completeChanged = composer.changedInstance(model)
                var storedComplete = composer.rememberedValue()
                if (completeChanged || storedComplete === empty) {
                    storedComplete = ViewModelBiAction(model, 0)
                    composer.updateRememberedValue(storedComplete)
                }
                val onCompleteTask = storedComplete as Func2
                composer.end(false)
                // The flags move windowSize's bits 4 to 6 down to 1 to 3 and keep isInboxVisible
                // at bits 7 to 9. They shift navigateToEditor's bits 10 to 12 up by nine to 19 to
                // 21, and set both bits of the snackbarHostState slot so homeScaffold neither
                // compares it nor treats it as changed. For example, a changed windowSize value 32
                // becomes 4. Arguments left at zero, such as uiState, are compared by homeScaffold
                // itself, and the second word is 0.
                homeScaffold(
                    windowSize, scaffoldUiState, isInboxVisible, appBarUiState, useDarkTheme, snackbarHostState, navigateToEditor,
                    onSelectDaFromCalendar, onSelectDayOfTheWeek, openEnergyLevelBottomSheet, onOpenTaskDetails, onCompleteTask, composer,
                    ((dirtyDefaults shr 3) and 0xe) or 0x30000 or (dirtyDefaults and 0x380) or ((dirtyDefaults shl 9) and 0x380000), 0
                )
                val surveyValue = surveyState.value as SurveyUiState
                composer.startReplaceGroup(-1939237407)
                val surveyChanged = composer.changed(surveyState)
                var storedSurveyEffect = composer.rememberedValue()
                if (surveyChanged || storedSurveyEffect === empty) {
                    // The survey effect captures the open flag and the survey state, and is
                    // rebuilt only when that state object changes.
                    storedSurveyEffect = SurveyVisibilityEffect(showSurvey, surveyState, null)
                    composer.updateRememberedValue(storedSurveyEffect)
                }
                val surveyEffect = storedSurveyEffect as Func2
                composer.end(false)
                // The current survey value is the effect's key, so each new survey value cancels
                // the running effect and starts it again.
                Effects.launchedEffect(composer, surveyEffect, surveyValue)
                val sheetValue = bottomSheetState.value as HomeBottomSheetState
                composer.startReplaceGroup(-1939226804)
                val sheetChanged = composer.changed(bottomSheetState)
                var storedSheetEffect = composer.rememberedValue()
                if (sheetChanged || storedSheetEffect === empty) {
                    // The sheet effect gets both open flags, so one run can open or close either
                    // sheet from the latest sheet state.
                    storedSheetEffect = SheetVisibilityEffect(showTaskSheet, showEnergySheet, bottomSheetState, null)
                    composer.updateRememberedValue(storedSheetEffect)
                }
                val sheetEffect = storedSheetEffect as Func2
                composer.end(false)
                // The sheet value is the key, so each new sheet state restarts the effect.
                Effects.launchedEffect(composer, sheetEffect, sheetValue)
                composer.startReplaceGroup(-1939210012)
                // A sheet is shown only when its visibility flag is set and the state has the
                // matching type. Either condition alone is not enough.
                if (showTaskSheet.value as Boolean && bottomSheetState.value is HomeBottomSheetState.ShowTaskDetails) {
                    val details = bottomSheetState.value as HomeBottomSheetState.ShowTaskDetails
                    val title = titleState.value as String
                    composer.startReplaceGroup(-1939197225)
                    val dismissChanged = composer.changedInstance(model)
                    var storedDismiss = composer.rememberedValue()
                    if (dismissChanged || storedDismiss === empty) {
                        storedDismiss = ViewModelDismiss(model, 0)
                        composer.updateRememberedValue(storedDismiss)
                    }
                    val onDismiss = storedDismiss as Func0
                    composer.end(false)
                    // The title shown is the remembered timeline title, not one from the sheet
                    // state. The flags pass navigateToEditor's bits through unshifted, matching
                    // its fourth position in this call.
                    TaskParts.taskDetailsSheet(useDarkTheme, details.task, title, navigateToEditor, onDismiss, composer, 0x40 or (dirtyDefaults and 0x1c00))
                }
                composer.end(false)
                composer.startReplaceGroup(-1939194375)
                // The energy picker follows the same rule. Its title, subtitle, level, options and
                // select callback all come from the picker in the sheet state.
                if (showEnergySheet.value as Boolean && bottomSheetState.value is HomeBottomSheetState.ShowDailyEnergyLevelPicker) {
                    val picker = (bottomSheetState.value as HomeBottomSheetState.ShowDailyEnergyLevelPicker).picker
                    val title = picker.title
                    val subtitle = picker.subtitle
                    val onSelect = picker.onSelect
                    composer.startReplaceGroup(-782744613)
                    val dismissChanged = composer.changedInstance(model)
                    var storedDismiss = composer.rememberedValue()
                    if (dismissChanged || storedDismiss === empty) {
                        storedDismiss = ViewModelDismiss(model, 1)
                        composer.updateRememberedValue(storedDismiss)
                    }
                    val onDismiss = storedDismiss as Func0
                    composer.end(false)
                    EnergySheets.energyLevelSheet(useDarkTheme, title, subtitle, picker.level, picker.options, onSelect, onDismiss, composer, 0)
                }
                composer.end(false)
                // The survey sheet needs both its open flag and a Show state. Id, question and
                // skip rule are all read from that state.
                if (showSurvey.value as Boolean && surveyState.value is SurveyUiState.Show) {
                    val idSource = surveyState.value as SurveyUiState.Show
                    val questionSource = surveyState.value as SurveyUiState.Show
                    val skipSource = surveyState.value as SurveyUiState.Show
                    composer.startReplaceGroup(-1939162809)
                    val dismissChanged = composer.changedInstance(model)
                    var storedDismiss = composer.rememberedValue()
                    if (dismissChanged || storedDismiss === empty) {
                        storedDismiss = ViewModelDismiss(model, 2)
                        composer.updateRememberedValue(storedDismiss)
                    }
                    val onDismiss = storedDismiss as Func0
                    composer.end(false)
                    val question = questionSource.question
                    val allowsSkip = skipSource.allowsSkip
                    // The open flag itself is handed to the survey sheet along with the snackbar
                    // host state.
                    TimelineParts.surveySheet(idSource.id, question, allowsSkip, showSurvey, snackbarHostState, 0L, onDismiss, composer, 27648)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The model found above is passed back, so on a restart it arrives as a non-null
                // argument and the lookup branch is not run again.
                scope.block = RestartLambda(resolvedViewModel, windowSize, isInboxVisible, navigateToEditor, changed, 11)
            }
        }
