/*
 * Composes the account screen's body, a box that holds a lazy list and, while loading, a progress
 * bar. Twelve inputs are compared into two dirty masks, and the body is skipped when every input
 * reads unchanged and the composer is skipping. Otherwise the body remembers a loading flag, a
 * coroutine scope, a focus handle, the email and code text states and whether the email is valid.
 * It builds a snackbar effect and launches it with uiState, then emits the box and remembers
 * AccountItems as the list's content. Each startReplaceGroup is closed by end(false), startNode by
 * end(true), and startRestartGroup by endRestartGroup before the restart block is set.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.util

import account.AccountContentRestart
import account.AccountItems
import account.EmailState
import account.MutableValue
import account.VerifiedState
import account.presentation.AccountUiState
import account.presentation.SnackbarEffect
import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.ai.suggestions.end
import app.sync.SyncStatus
import composeutil.ComposeHelpers
import coroutines.Scope
import focus.FocusController
import focus.FocusHandle
import helpers.Compat
import layoutbase.BoxPolicies
import layoutbase.Layouts
import layoutbase.PaddingSpec
import material.ColorPalette
import material.ColorSchemes
import material.ComposerSteps
import material.Progress
import material.SnackbarState
import nodes.NodeSetters
import platform.PlatformLocals
import runtime.ComposeContext
import runtime.Effects
import runtime.RuntimeComposer
import runtime.Slots
import runtime.block
import runtime.changedBoolean
import runtime.currentCompositionLocalMap
import runtime.isSkipping
import ui.Alignments
import ui.ModifierMaterializer
import ui.Modifiers

// The account screen's content (its scaffold's body): the tree's function, moved unchanged out of
// the R8 merge ComposeUtilsKt.kt.

fun AccountContent(
    contentPadding: PaddingSpec,
    snackbarHostState: SnackbarState,
    uiState: AccountUiState,
    syncStatus: SyncStatus,
    elapsedTimeSyncCompleted: String,
    requestCodeForEmail: (Any?) -> Unit,
    verifyOtp: (Any?, Any?) -> Unit,
    navigateToCloudTerms: () -> Unit,
    startSync: () -> Unit,
    onDismissSnackbar: () -> Unit,
    showLogoutBottomSheet: MutableValue,
    showDeleteAccountBottomSheet: MutableValue,
    composer: ComposeContext?,
    changed: Int,
    changed1: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(-1704268728)
    // Each parameter has a three-bit slot, starting at bit 1. When the caller leaves the slot at
    // zero, the composer decides it: for example, an unchanged contentPadding adds 2 and a
    // different one adds 4.
    var dirty = if ((changed and 6) == 0) (if (c.changed(contentPadding)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(snackbarHostState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(uiState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // syncStatus and the lambdas are compared with changedInstance, while the padding, host,
        // uiState and text are compared with changed.
        dirty = dirty or (if (c.changedInstance(syncStatus)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changed(elapsedTimeSyncCompleted)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (c.changedInstance(requestCodeForEmail)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (c.changedInstance(verifyOtp)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (c.changedInstance(navigateToCloudTerms)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (c.changedInstance(startSync)) 67108864 else 33554432)
    }
    // onDismissSnackbar fills the tenth slot, bits 28 to 30.
    val dirtyAll = if ((0x30000000 and changed) == 0) {
        dirty or (if (c.changedInstance(onDismissSnackbar)) 536870912 else 268435456)
    } else {
        dirty
    }
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (c.changed(showLogoutBottomSheet)) 4 else 2) else changed1
    val dirty1All = if ((changed1 and 0x30) == 0) {
        dirty1 or (if (c.changed(showDeleteAccountBottomSheet)) 32 else 16)
    } else {
        dirty1
    }
    // Two masks are needed because twelve parameters overflow one int. Ten are in changed and two
    // in changed1. The body is skipped only if every field in both reads "unchanged".
    if ((0x12492493 and dirtyAll) == 306783378 && (dirty1All and 0x13) == 18 && c.isSkipping()) {
        // Skipping keeps the nodes and remembered values from the last pass, and no effect is
        // relaunched.
        c.skipToGroupEnd()
    } else {
        c.startReplaceGroup(788391781)
        // The loading flag starts false, and only SnackbarEffect receives it here, so only that
        // effect can turn the progress bar on.
        var slot1 = c.rememberedValue()
        val empty = Slots.EMPTY
        if (slot1 == empty) {
            slot1 = Effects.mutableStateOf(false)
            c.updateRememberedValue(slot1)
        }
        val loading = slot1 as MutableValue
        c.end(false)
        // The string resource is read on every pass, and c.changed(message) below rebuilds the
        // items if its text differs.
        val message = ComposeHelpers.stringOf(c, 2131821311)
        var slot2 = c.rememberedValue()
        if (slot2 == empty) {
            // The scope is created on first composition and then reused, so work launched from the
            // items keeps one scope across recompositions.
            slot2 = Effects.compositionScope(c)
            c.updateRememberedValue(slot2)
        }
        val scope = slot2 as Scope
        val context = c.consume(LocalContext) as Context
        c.startReplaceGroup(788399264)
        var slot3 = c.rememberedValue()
        if (slot3 == empty) {
            // The focus handle is remembered once and shared by the snackbar effect and the items.
            slot3 = FocusHandle()
            c.updateRememberedValue(slot3)
        }
        val focusHandle = slot3 as FocusHandle
        c.end(false)
        val focusController = c.consume(PlatformLocals.focus) as FocusController
        // Only the email-entry and verified states carry an address. Any other state starts the
        // field empty.
        val email = if (uiState is EmailState) uiState.email else if (uiState is VerifiedState) uiState.email else ""
        c.startReplaceGroup(788407052)
        var slot4 = c.rememberedValue()
        if (slot4 == empty) {
            // The email field is seeded once from the state at first composition. Later state
            // changes do not overwrite what the user typed.
            slot4 = Effects.mutableStateOf(email)
            c.updateRememberedValue(slot4)
        }
        val emailState = slot4 as MutableValue
        var slot5 = ComposerSteps.nextGroupSlot(788408866, c, false)
        if (slot5 == empty) {
            // The code field always starts empty, whatever the state.
            slot5 = Effects.mutableStateOf("")
            c.updateRememberedValue(slot5)
        }
        val codeState = slot5 as MutableValue
        c.end(false)
        // This read only serves as the key for the validity check below.
        val emailValue = emailState.value as String
        c.startReplaceGroup(788410646)
        val emailChanged = c.changed(emailValue)
        var slot6 = c.rememberedValue()
        // The email pattern match is recomputed only when the entered text changes, not on every
        // recomposition.
        if (emailChanged || slot6 == empty) {
            val currentEmail = emailState.value as String
            slot6 = Patterns.EMAIL_ADDRESS.matcher(currentEmail).matches()
            c.updateRememberedValue(slot6)
        }
        val validEmail = slot6 as Boolean
        c.end(false)
        c.startReplaceGroup(788415209)
        // uiState's slot is bits 7 to 9, and 256 means it reads different. For example, dirtyAll
        // 0x12492512 has uiStateBits 0x100, so uiState counts as changed.
        val uiStateBits = dirtyAll and 0x380
        // This flag also turns true when uiState changed, not only when the focus controller
        // differs.
        val focusChanged = (uiStateBits == 256) or c.changedInstance(focusController)
        val snackbarBits = dirtyAll and 0x70
        // The snackbar effect is rebuilt when uiState, the snackbar host, onDismissSnackbar
        // (536870912) or the focus controller changes.
        val effectChanged = ((0x70000000 and dirtyAll) == 536870912) or ((snackbarBits == 32) or focusChanged)
        var slot8 = c.rememberedValue()
        if (effectChanged || slot8 == empty) {
            // The effect gets codeState, focusHandle and loading, so it can clear the code, move
            // focus and drive the progress bar.
            val effect = SnackbarEffect(uiState, focusController, snackbarHostState, onDismissSnackbar, codeState, focusHandle, loading, null)
            c.updateRememberedValue(effect)
            slot8 = effect
        }
        val stateEffect = slot8 as (Any?, Any?) -> Any?
        c.end(false)
        // uiState is handed over with the effect, so the launched work is tied to the current
        // state.
        Effects.launchedEffect(c, stateEffect, uiState)
        val emptyModifier = Modifiers.EMPTY
        val fill = androidx.compose.foundation.layout.c_2.c
        // The contentPadding is applied to the box modifier, so the list and the bar sit inside
        // the scaffold's padding.
        val modifier = Layouts.applyInsets(androidx.compose.foundation.layout.a_2.k(fill, contentPadding))
        val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        // The key hash and local map are read before the node is opened and are stored on it
        // below.
        val keyHash = c.compoundKeyHash.hashCode()
        val localMap = c.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(c, modifier)
        val factory = NodeSetters.factory
        c.startNode()
        // A node is created only while inserting. On later passes the existing node is reused and
        // only its setters run.
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        // The measure policy, the local map and the materialized modifier are written through
        // setNodeValue on every pass.
        Effects.setNodeValue(c, NodeSetters.setMeasurePolicy, policy)
        Effects.setNodeValue(c, NodeSetters.setLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written on insert or when it differs from the remembered one.
        // This avoids rewriting it on every pass.
        if (c.inserting || c.rememberedValue() != keyHash) {
            Compat.applyKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        Effects.setNodeValue(c, NodeSetters.setModifier, materialized)
        val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 16f, 7)
        c.startReplaceGroup(-1960134316)
        // The item lambda captures almost every input. Any one of them changing, including either
        // bottom-sheet flag in changed1, rebuilds it.
        val itemsChanged = (uiStateBits == 256) or c.changedInstance(syncStatus) or c.changedInstance(context) or
            c.changed(message) or c.changedInstance(scope) or (snackbarBits == 32) or c.changedBoolean(validEmail) or
            ((dirtyAll and 0x70000) == 131072) or ((dirtyAll and 0x380000) == 1048576) or
            ((dirtyAll and 0x1c00000) == 8388608) or ((dirtyAll and 0xe000000) == 67108864) or
            ((dirtyAll and 0xe000) == 16384) or ((dirty1All and 0xe) == 4) or ((dirty1All and 0x70) == 32)
        var slot9 = c.rememberedValue()
        if (itemsChanged || slot9 == empty) {
            val items = AccountItems(
                uiState, syncStatus, context, message, scope, snackbarHostState, emailState, validEmail,
                requestCodeForEmail, codeState, focusHandle, verifyOtp, navigateToCloudTerms, startSync,
                elapsedTimeSyncCompleted, showLogoutBottomSheet, showDeleteAccountBottomSheet
            )
            c.updateRememberedValue(items)
            slot9 = items
        }
        val content = slot9 as (Any?) -> Unit
        c.end(false)
        // The list gets the remembered AccountItems as its content, so an unchanged content object
        // is passed again when no input moved.
        LazyColumnList(fill, null, listPadding, false, null, null, null, false, null, content, c, 390, 506)
        c.startReplaceGroup(-1959931873)
        // The progress bar is drawn after the list in the same box, so it sits above the list
        // while loading.
        if (loading.value as Boolean) {
            Progress.linearIndicator(
                androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
                (c.consume(ColorSchemes.LOCAL) as ColorPalette).primary,
                0L,
                0,
                0.0f,
                c,
                6
            )
        }
        c.end(false)
        // end(true) closes the node group opened at startNode, which ends the box.
        c.end(true)
    }
    // When the composer returns a scope, its block reruns this function through
    // AccountContentRestart with the original changed masks, not the dirty ones.
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = AccountContentRestart(
            contentPadding, snackbarHostState, uiState, syncStatus, elapsedTimeSyncCompleted, requestCodeForEmail,
            verifyOtp, navigateToCloudTerms, startSync, onDismissSnackbar, showLogoutBottomSheet,
            showDeleteAccountBottomSheet, changed, changed1
        )
    }
}
