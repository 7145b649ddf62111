@file:OptIn(InternalComposeApi::class)

package app.compose.util

import account.AccountBody
import account.ConfirmAction
import account.ExitEffect
import account.UiStateEffect
import account.presentation.AccountUiState
import account.presentation.AccountViewModel
import account.presentation.elapsedTimeSyncCompleted
import account.presentation.exitRequested
import androidx.compose.runtime.InternalComposeApi
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.ScreenCallback
import com.google.android.gms.internal.play_billing.s0_2
import composeutil.ComposeHelpers
import dialogs.DismissLambda
import hosts.SnackbarHostContent
import lambdas.ComposableLambdas
import lists.CapturingLambda
import material.ColorPalette
import material.ColorSchemes
import material.ComposerSteps
import material.Scaffolds
import material.SnackbarState
import owners.LocalOwners
import runtime.ComposeContext
import runtime.Effects
import runtime.IntHolder
import runtime.MutableIntHolder
import runtime.MutableValue
import runtime.RuntimeComposer
import runtime.Slots
import runtime.block
import runtime.changedBoolean
import runtime.currentValue
import runtime.defaultsInvalid
import runtime.end
import runtime.isSkipping
import screens.AccountScreenRestart
import shared.Support
import topbars.AccountTopBar
import utils.Converters

// The account screen (its scaffold, top bar, snackbar host, body and the two confirmations): the tree's
// function, moved unchanged out of the R8 merge ComposeUtilsKt.kt.

fun AccountScreen(
    viewModel: AccountViewModel?,
    showActions: Boolean,
    onStateChange: ScreenCallback?,
    onTopBarAction: ScreenCallback?,
    onBackClick: () -> Unit,
    onExit: ScreenCallback?,
    composer: ComposeContext?,
    changed: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(-1397697016)
    // Each parameter has a 3-bit field in changed and dirty: bit 1 for the first, bit 4 for the
    // second, and so on. The value 2 in a field means "same as before" and 4 means "changed". The
    // viewModel field is always marked 2 here and never compared.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedBoolean(showActions)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changedInstance(onStateChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changedInstance(onTopBarAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changedInstance(onBackClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (c.changedInstance(onExit)) 131072 else 65536)
    }
    val model: AccountViewModel?
    if ((0x12493 and dirty) == 74898 && c.isSkipping()) {
        c.skipToGroupEnd()
        model = viewModel
    } else {
        c.startDefaults()
        val current: AccountViewModel
        val dirtyAfterDefaults: Int
        // Bit 1 of changed means defaults were already computed by the caller's restart. The
        // supplied viewModel is reused, and it must then be non-null.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            current = viewModel!!
            // Clears the viewModel's field, since a defaulted parameter is never compared as
            // changed.
            dirtyAfterDefaults = dirty and 0xe.inv()
        } else {
            c.startReplaceableGroup(1890788296)
            val owner = LocalOwners.current(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = Converters.viewModelFactory(owner, c)
            c.startReplaceableGroup(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val created = Support.createViewModel(AccountViewModel::class.java, owner, factory, extras, c)
            c.end(false)
            c.end(false)
            current = created as AccountViewModel
            dirtyAfterDefaults = dirty and 0xe.inv()
        }
        c.endDefaults()
        val uiState = ComposeHelpers.collectAsState(current.uiState, c)
        val syncStatus = ComposeHelpers.collectAsState(current.syncStatus, c)
        val elapsedTime = ComposeHelpers.collectAsState(current.elapsedTimeSyncCompleted, c)
        val exitRequested = ComposeHelpers.collectAsState(current.exitRequested, c)
        c.startReplaceGroup(1569446328)
        var slot1 = c.rememberedValue()
        val empty = Slots.EMPTY
        if (slot1 == empty) {
            slot1 = Effects.mutableStateOf(false)
            c.updateRememberedValue(slot1)
        }
        val showFirstDialog = slot1 as MutableValue
        var slot2 = ComposerSteps.nextGroupSlot(1569448696, c, false)
        if (slot2 == empty) {
            slot2 = Effects.mutableStateOf(false)
            c.updateRememberedValue(slot2)
        }
        val showSecondDialog = slot2 as MutableValue
        val slot3 = ComposerSteps.nextGroupSlot(1569450742, c, false)
        val snackbarState = (if (slot3 == empty) ComposerSteps.rememberSnackbarState(c) else slot3) as SnackbarState
        var slot4 = ComposerSteps.nextGroupSlot(1569452663, c, false)
        if (slot4 == empty) {
            slot4 = MutableIntHolder(0)
            c.updateRememberedValue(slot4)
        }
        val counter = slot4 as IntHolder
        c.end(false)
        val count = (counter as MutableIntHolder).currentValue()
        c.startReplaceGroup(1569455210)
        val modelChanged = c.changedInstance(current)
        var slot5 = c.rememberedValue()
        // The count effect lambda is rebuilt whenever the view model instance changes, so it never
        // captures an outdated model.
        if (modelChanged || slot5 == empty) {
            slot5 = CapturingLambda(17, current, counter)
            c.updateRememberedValue(slot5)
        }
        val countEffect = slot5 as (Any?) -> Any?
        c.end(false)
        // The effect is keyed on the counter value, so it restarts each time the remembered
        // counter changes.
        Effects.keyedEffect(count, countEffect, c)
        val state = uiState.value as AccountUiState
        c.startReplaceGroup(1569464885)
        // The state effect is rebuilt when the collected state object changes or when the caller
        // flags onStateChange as changed (field value 256).
        val stateChanged = c.changed(uiState) or ((dirtyAfterDefaults and 0x380) == 256)
        var slot6 = c.rememberedValue()
        if (stateChanged || slot6 == empty) {
            slot6 = UiStateEffect(onStateChange, uiState, null)
            c.updateRememberedValue(slot6)
        }
        val stateEffect = slot6 as (Any?, Any?) -> Any?
        c.end(false)
        Effects.launchedEffect(c, stateEffect, state)
        val modifier = androidx.compose.foundation.layout.a_2.r()
        val background = (c.consume(ColorSchemes.LOCAL) as ColorPalette).background
        Scaffolds.scaffold(
            modifier,
            ComposableLambdas.create(1216684236, AccountTopBar(showActions, onBackClick, onTopBarAction, 1), c),
            null,
            ComposableLambdas.create(-706566194, SnackbarHostContent(snackbarState, 2), c),
            null,
            0,
            background,
            0L,
            null,
            ComposableLambdas.create(
                1178577943,
                AccountBody(snackbarState, current, onStateChange, showFirstDialog, showSecondDialog, uiState, syncStatus, elapsedTime),
                c
            ),
            c,
            805309488,
            436
        )
        c.startReplaceGroup(1569548044)
        // The two confirmation dialogs are independent. Each is driven by its own remembered flag,
        // and dismissing one only clears that flag.
        if (showFirstDialog.value as Boolean) {
            c.startReplaceGroup(1569550752)
            val confirmChanged = c.changedInstance(current)
            var slot8 = c.rememberedValue()
            if (confirmChanged || slot8 == empty) {
                slot8 = ConfirmAction(current, 0)
                c.updateRememberedValue(slot8)
            }
            val onConfirm = slot8 as (Any?) -> Any?
            var slot9 = ComposerSteps.nextGroupSlot(1569554073, c, false)
            if (slot9 == empty) {
                slot9 = DismissLambda(showFirstDialog, 2)
                c.updateRememberedValue(slot9)
            }
            val onDismiss = slot9 as () -> Any?
            c.end(false)
            io.sentry.config.a_2.p(onConfirm, onDismiss, c, 48)
        }
        c.end(false)
        c.startReplaceGroup(1569557136)
        if (showSecondDialog.value as Boolean) {
            c.startReplaceGroup(1569560271)
            val confirmChanged = c.changedInstance(current)
            var slot8 = c.rememberedValue()
            if (confirmChanged || slot8 == empty) {
                slot8 = ConfirmAction(current, 1)
                c.updateRememberedValue(slot8)
            }
            val onConfirm = slot8 as (Any?) -> Any?
            var slot9 = ComposerSteps.nextGroupSlot(1569563072, c, false)
            if (slot9 == empty) {
                slot9 = DismissLambda(showSecondDialog, 3)
                c.updateRememberedValue(slot9)
            }
            val onDismiss = slot9 as () -> Any?
            c.end(false)
            s0_2.h(onConfirm, onDismiss, c, 48)
        }
        c.end(false)
        val exitValue = exitRequested.value as Boolean
        c.startReplaceGroup(1569567136)
        // The exit effect is rebuilt when the collected flag changes or when onExit is flagged
        // changed (131072). It is relaunched whenever the flag's value changes.
        val exitChanged = c.changed(exitRequested) or ((dirtyAfterDefaults and 0x70000) == 131072)
        var slot10 = c.rememberedValue()
        if (exitChanged || slot10 == empty) {
            slot10 = ExitEffect(onExit, exitRequested, null)
            c.updateRememberedValue(slot10)
        }
        val exitEffect = slot10 as (Any?, Any?) -> Any?
        c.end(false)
        Effects.launchedEffect(c, exitEffect, exitValue)
        model = current
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart lambda holds the resolved model, so a recomposition restart does not create
        // a second view model.
        scope.block = AccountScreenRestart(model, showActions, onStateChange, onTopBarAction, onBackClick, onExit, changed)
    }
}
