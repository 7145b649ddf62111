// app.ui.content.SwitchingLambda's app kinds 0 to 3, 6 to 8 and its fallback (the list), moved as they stand out of
// SwitchingLambdaOtherKinds.kt (out of the build), with the imports they use; the built SwitchingLambda.kt runs them
// for every kind but 5. Kind 4 stays in SwitchingLambdaOtherKinds.kt (a library copy, see the README).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.content


import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.ToggleLambda
import colors.AppColors
import decoration.Decoration
import entries.EntryRow
import fonts.Weight
import formatting.AmountFormatter
import groups.GroupedResources
import layout.Arrangement
import layout.ColumnLayouts
import layout.IntrinsicSize
import layout.RowLayouts
import layout.Spacers
import lazylist.LazyLists
import lists.TickSliderItem
import material.ColorPalette
import material.ColorSchemes
import material.DividerComposables
import material.IconComposables
import material.TextComposables
import material.TypeScale
import material.body
import material.headline
import material.Typographies
import node.NodeSetters
import painters.PainterResources
import palette.AccentColor
import preconditions.Preconditions
import records.RecordRow
import app.ui.helpers.StringResources
import app.di.PremiumNavigationLambda
import lambdas.ComposableLambdas
import runtime.ComposeRuntime
import runtime.State
import shared.SharedUi
import text.AnnotatedString
import ui.Alignment
import ui.Modifier
import ui.Modifiers
import updates.NodeUpdates

import runtime.Composer
import runtime.ComposerImpl
import units.Units
import widgets.AppUi

@Suppress("UNCHECKED_CAST")
internal fun SwitchingLambda.appKinds(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The branch is chosen by the receiver's kind. Every branch reads the same receiver
        // fields: subject and payload, which each kind casts to its own types, and the flag
        // imeVisible. p2 is cast to Composer and p3 to Number, so a call with other types throws
        // ClassCastException. Kinds 0 to 3 and 6 to 8 have their own branches and kind 4 throws.
        // Any other kind, 5 included, reaches the else branch.
        return when (kind) {
            0 -> {
                // The composer is taken from p2 here and cast to ComposerImpl below, since the
                // skip test and the group calls are made on ComposerImpl.
                val composer = p2 as Composer
                // p3 carries the change flags as a boxed number, and only bits 0 and 4 of it are
                // read, in the skip test below.
                val i = (p3 as Number).toInt()
                // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer
                // reports it may skip. For example, flags of 16 can skip, while 17 or 0 always
                // re-run the body. Every kind except 4 and 5 starts with this test.
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    // Skipping keeps this body's previous output in place, so none of the groups
                    // below are opened on this pass.
                    composer.skipToGroupEnd()
                } else {
                    val recompose = composer as ComposerImpl
                    // The first replace group wraps only the string read. In trash nothing is read
                    // inside it, and outside trash the one resource string is.
                    recompose.startReplaceGroup(32336630)
                    // subject must be an EditorUiState, so any other UiState fails at the second
                    // cast.
                    val uiState = subject as UiState
                    // uiState and settingsState are the same object. uiState is what the content
                    // lambda receives, and settingsState serves the uiData reads.
                    val settingsState = uiState as EditorUiState
                    // In trash there is no note. Otherwise the string is read inside this group.
                    val simpleSwitchNote: String? =
                        if (settingsState.uiData.isTrash) null else StringResources.stringResource(recompose, 2131820803)
                    // end(false) closes a group that opened no node. Each startReplaceGroup needs
                    // exactly one matching end on every path through this body.
                    recompose.end(false)
                    // The second outer group is opened on every pass, trash or not, so its key
                    // keeps the same slot position and only its contents change with the trash
                    // state.
                    recompose.startReplaceGroup(32341092)
                    // uiData is read once here and serves both the trash test and the hidden flag
                    // handed to the visibility call.
                    val uiData = settingsState.uiData
                    // In trash there is no back action. The inner group is opened only outside
                    // trash, nested in the outer one so the two shapes stay apart.
                    val activityBack: (() -> Unit)?
                    if (uiData.isTrash) {
                        activityBack = null
                    } else {
                        // This inner group holds the remembered back action, so its remember slot
                        // exists only while the task is not in trash.
                        recompose.startReplaceGroup(32344236)
                        // payload must be a PremiumNavigationLambda for this kind. The trash path
                        // never reads it, so a wrong type fails only outside trash.
                        val navContActions = payload as PremiumNavigationLambda
                        // changed is called before rememberedValue, in the same order on each
                        // pass, so each call reads its own slot inside this group.
                        val changed = recompose.changed(navContActions)
                        var rememberedValue = recompose.rememberedValue()
                        // Recreated when the navigation lambda changes or on first pass. Otherwise
                        // the back action keeps the same instance across recompositions.
                        if (changed || rememberedValue === Composer.Empty) {
                            // The action wraps the navigation lambda with kind 0, and what it does
                            // when invoked is decided by NotificationsNavAction.
                            rememberedValue = NotificationsNavAction(navContActions, 0)
                            recompose.updateRememberedValue(rememberedValue)
                        }
                        activityBack = rememberedValue as () -> Unit
                        // The inner group is closed before the outer one, in the reverse order of
                        // opening.
                        recompose.end(false)
                    }
                    // The second outer group is closed on both paths, so trash and non-trash
                    // passes leave the same group balance.
                    recompose.end(false)
                    // Content shows only while uiData.hidden is false. The note and back action
                    // handed to it are both null in trash.
                    androidx.compose.animation.b_2.d(
                        !uiData.hidden, null, null, null, null,
                        ComposableLambdas.rememberComposableLambda(
                            1640012495,
                            ComposableLambda(uiState, imeVisible, simpleSwitchNote, activityBack, 2),
                            recompose
                        ),
                        recompose, 196608, 30
                    )
                }
                // The skipped and the drawn paths both end here with Unit as the lambda's result.
                Unit
            }
            // Expects the three-argument constructor's values. subject is the (Boolean) -> Unit
            // and payload the () -> Unit handed to SettingsMenu, with the flag as its first
            // argument.
            1 -> {
                // This kind uses the same composer and flag handling as kind 0, but its body is a
                // single call, so no groups or nodes are opened here.
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                // An idle composer with bit 0 clear and bit 4 set skips the SettingsMenu call
                // entirely.
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // payload is cast only when the body runs, so a wrong payload type fails only
                    // on a pass that is not skipped.
                    val activityBackup = payload as () -> Unit
                    // imeVisible goes first, subject second and payload third, and 0 is passed as
                    // SettingsMenu's own change flags.
                    SharedUi.SettingsMenu(imeVisible, subject as (Boolean) -> Unit, activityBackup, composer, 0)
                }
                Unit
            }
            // Builds a column: a header row with an icon and weighted annotated text, a divider,
            // then a label and switch pushed apart by SpaceBetween. subject must be an
            // AnnotatedString and payload the switch's (Boolean) -> Unit.
            2 -> {
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // modifier is the bare Modifier base. Every child modifier in this kind is
                    // built from it rather than from one handed in by a caller.
                    val modifier = Modifier
                    // The column's policy, Top arrangement with Start alignment, is built before
                    // the node is opened, so it can be written to the node right after creation.
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode, so they describe the column's own position and not a
                    // child's.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, modifier)
                    // The one node factory serves the column and both rows below.
                    val nodeFactory = NodeSetters.nodeFactory
                    // Creates the node on first insertion and reuses the existing one on
                    // recomposition. The setters below then update it in a fixed order: measure
                    // policy, locals, key hash, modifier.
                    composerImpl.startReusableNode()
                    // inserting is true on the first composition of this node, when there is no
                    // existing node to reuse.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each setter is read once and then reused when the two rows below write their
                    // own policy, locals, key hash and modifier.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, columnPolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    ComposeRuntime.updateNode(composer, setCompositionLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the stored one differs.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.updateNode(composer, setModifier, materialized)
                    // The header row's modifier starts again from the base Modifier with 1.0f, so
                    // it takes nothing from the column's modifier.
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // spacing is 16f and feeds the header row's modifier, the spacer, the divider
                    // and the switch row, so changing it moves all of them together.
                    val spacing = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, spacing)
                    val centerVertically = Alignment.CenterVertically
                    // The last argument is a change-flag value for rowMeasurePolicy. The column
                    // above passes 0, and both rows in this kind pass 54.
                    val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 54)
                    // The row's key hash and locals are read after the column node is opened, so
                    // they belong to the row's position inside the column.
                    val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                    // Opening the row node before the column is closed makes the header row the
                    // column's first child.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, rowPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, rowLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, rowMaterialized)
                    // The header icon takes 24f. The entry and record rows use 28f and the email
                    // row uses 18f.
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    // The drawable and its description both come from fixed resource ids, and the
                    // tint is the theme's primary colour from LocalColorScheme.
                    val painter = PainterResources.painterResource(2131231190, composer, 0)
                    val localColorScheme = ColorSchemes.LocalColorScheme
                    val iconTint = (composerImpl.consume(localColorScheme) as ColorPalette).primary
                    // 384 and 0 are Icon's change flags, the same values the entry and record
                    // icons pass, while the email row passes 432.
                    IconComposables.Icon(
                        painter, StringResources.stringResource(composer, 2131821300), iconModifier, iconTint,
                        composer, 384, 0
                    )
                    // The spacer sits between icon and text inside the header row and uses the
                    // same 16f as the rest of this kind.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    // The weight must be above zero or this throws, and the cap below keeps it
                    // within Float.MAX_VALUE.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill set to true lets the annotated text take the row width
                    // left after the icon and spacer.
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val localTypography = Typographies.LocalTypography
                    // The body style and the onSurface colour are read from the composition locals
                    // at this point in the pass, just before the text call.
                    val bodyStyle = (composerImpl.consume(localTypography) as TypeScale).body
                    val textColor = (composerImpl.consume(localColorScheme) as ColorPalette).onSurface
                    // subject must be an AnnotatedString. It is drawn as is, with the weight
                    // element as its modifier.
                    TextComposables.AnnotatedText(
                        subject as AnnotatedString, element, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, bodyStyle, composer, 0, 0, 262136
                    )
                    // Closes the header row, so the divider and switch row become siblings inside
                    // the column.
                    composerImpl.end(true)
                    // The divider is a direct child of the column, between the header row and the
                    // switch row. Its second argument is 0.0f here, while the entry and record
                    // rows pass 1f.
                    DividerComposables.HorizontalDivider(
                        androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, 2), 0.0f,
                        (composerImpl.consume(localColorScheme) as ColorPalette).outlineVariant, composer, 6, 2
                    )
                    // The switch row's modifier is built again from the base Modifier with 1.0f,
                    // and then 16f and 8f go through the layout helper.
                    val switchRowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), spacing, 8f
                    )
                    // SpaceBetween pushes the label to the row's start and the control to its end.
                    val switchRowPolicy =
                        RowLayouts.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)
                    val switchRowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val switchRowLocalMap = composerImpl.currentCompositionLocalMap
                    val switchRowMaterialized = Modifiers.materialize(composer, switchRowModifier)
                    // This row is opened after the header row closed, so it follows the header row
                    // and the divider as the column's third child.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, switchRowPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, switchRowLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != switchRowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(switchRowKeyHash, composerImpl, switchRowKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, switchRowMaterialized)
                    // The label comes from a fixed resource id and is drawn in the body style with
                    // Weight.emphasized.
                    val switchLabel = StringResources.stringResource(composer, 2131821301)
                    val labelStyle = (composerImpl.consume(localTypography) as TypeScale).body
                    TextComposables.Text(
                        switchLabel, null, 0L, 0L, null, Weight.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, composer, 1572864, 0, 131006
                    )
                    // d_2.a receives imeVisible first and payload, cast to (Boolean) -> Unit,
                    // second. A payload of another type fails here.
                    androidx.compose.material3.d_2.a(
                        imeVisible, payload as (Boolean) -> Unit, null, null, false, null, null, composer, 0, 124
                    )
                    // The first end closes the switch row and the second the outer column.
                    // Dropping either leaves the node tree unbalanced.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
                Unit
            }
            // Draws the row for an entry: an icon column, then a weighted text column with the
            // title and amount, followed by a divider below. subject must be an EntryRow and
            // payload an AccentColor.
            3 -> {
                // This kind has the same composer cast and skip test as the kinds above.
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // spacing is 16f here too. It feeds the outer row, the icon column and the
                    // divider, while the title uses 8f of its own.
                    val spacing = 16f
                    // The nested calls apply inside out. The 16f helper is applied to the base
                    // first, then the 1.0f call, and IntrinsicSize.Min goes last.
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.l(modifier, spacing), 1.0f
                        ),
                        IntrinsicSize.Min
                    )
                    val start = Arrangement.Start
                    // The outer row aligns its children to the top and passes 0 as the policy's
                    // change flags.
                    val rowPolicy = RowLayouts.rowMeasurePolicy(start, Alignment.Top, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // This is the outer row node. Every node opened below in this kind sits inside
                    // it until the second end(true) after the amount text.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, rowPolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    ComposeRuntime.updateNode(composer, setCompositionLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.updateNode(composer, setModifier, materialized)
                    // The icon column's modifier is the 1.0f call, with 16f placed third of the
                    // four float positions in the helper.
                    val iconColumnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, spacing, 0.0f, 11
                    )
                    val center = Arrangement.Center
                    val alignStart = Alignment.Start
                    // Center arrangement with Start alignment. The same two values are reused for
                    // the text column below.
                    val iconColumnPolicy = ColumnLayouts.columnMeasurePolicy(center, alignStart, composer, 6)
                    val iconColumnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val iconColumnLocalMap = composerImpl.currentCompositionLocalMap
                    val iconColumnMaterialized = Modifiers.materialize(composer, iconColumnModifier)
                    // The icon column opens as the outer row's first child.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, iconColumnPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, iconColumnLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != iconColumnKeyHash) {
                        NodeUpdates.setCompositeKeyHash(iconColumnKeyHash, composerImpl, iconColumnKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, iconColumnMaterialized)
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 28f)
                    // subject must be an EntryRow. entry is read once and then serves the icon,
                    // the title, the completion state and the amount.
                    val entry = (subject as EntryRow).entry
                    // The drawable is looked up from the category name through SharedUi.iconFor,
                    // and that name is also the description. The tint comes from AppUi.colorFor
                    // with payload, which must be an AccentColor, and the imeVisible flag.
                    IconComposables.Icon(
                        PainterResources.painterResource(SharedUi.iconFor(entry.category.name, composer), composer, 0),
                        entry.category.name, iconModifier, AppUi.colorFor(payload as AccentColor, imeVisible),
                        composer, 384, 0
                    )
                    // Closing the icon column makes the text column below the outer row's second
                    // child.
                    composerImpl.end(true)
                    // The text column starts from the same 1.0f call as the icon column and then
                    // adds the weight element with then, so it takes the row width left after the
                    // icon column.
                    val textColumnBase = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val textColumnModifier =
                        textColumnBase.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    val textColumnPolicy = ColumnLayouts.columnMeasurePolicy(center, alignStart, composer, 6)
                    val textColumnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val textColumnLocalMap = composerImpl.currentCompositionLocalMap
                    val textColumnMaterialized = Modifiers.materialize(composer, textColumnModifier)
                    // The text column opens inside the outer row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, textColumnPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, textColumnLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKeyHash) {
                        NodeUpdates.setCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, textColumnMaterialized)
                    // The title row passes 48 as change flags and uses the bare base modifier.
                    val titleRowPolicy = RowLayouts.rowMeasurePolicy(start, Alignment.CenterVertically, composer, 48)
                    val titleRowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val titleRowLocalMap = composerImpl.currentCompositionLocalMap
                    val titleRowMaterialized = Modifiers.materialize(composer, modifier)
                    // The title row opens as the text column's first child.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, titleRowPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, titleRowLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, titleRowMaterialized)
                    // The title's modifier puts 8f in the third float position, through the same
                    // helper as the icon column.
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                    // entry.title takes the composer, so it is called inside its own replace
                    // group, opened and closed around that one call.
                    composerImpl.startReplaceGroup(1622576925)
                    val title = entry.title(composerImpl)
                    composerImpl.end(false)
                    val localTypography = Typographies.LocalTypography
                    val bodyStyle = (composerImpl.consume(localTypography) as TypeScale).body
                    val localColorScheme = ColorSchemes.LocalColorScheme
                    // The title is drawn in the body style and onSurface colour, with
                    // titleModifier and change flags 48.
                    TextComposables.Text(
                        title, titleModifier, (composerImpl.consume(localColorScheme) as ColorPalette).onSurface, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064
                    )
                    // Closing the title row makes the spacer and the amount text below the text
                    // column's next children.
                    composerImpl.end(true)
                    // A 2f spacer, made through a different helper from the icon spacers,
                    // separates the title row from the amount inside the column.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, 2f))
                    // A completed entry gets a line-through and the onSurface colour, while an
                    // open one stays plain in onSurfaceVariant.
                    val decoration = if (entry.isCompleted()) Decoration.lineThrough else Decoration.none
                    val amountColor: androidx.compose.ui.graphics.Color
                    if (entry.isCompleted()) {
                        // Each branch has its own group key, so flipping between completed and
                        // open replaces this group instead of reading the other branch's slots.
                        composerImpl.startReplaceGroup(2146140530)
                        amountColor = (composerImpl.consume(localColorScheme) as ColorPalette).onSurface
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(2146243481)
                        amountColor = (composerImpl.consume(localColorScheme) as ColorPalette).onSurfaceVariant
                        composerImpl.end(false)
                    }
                    // The amount uses the headline style with an explicit sp(20), plus the
                    // decoration and colour picked above.
                    val headlineStyle = (composerImpl.consume(localTypography) as TypeScale).headline
                    val amountSize = Units.sp(20)
                    // entry.amount is shown exactly as given. The completion state changes only
                    // its colour and decoration.
                    TextComposables.Text(
                        entry.amount, null, amountColor, amountSize, null, null, null, 0L, decoration, null, 0L, 0,
                        false, 0, 0, null, headlineStyle, composer, 24576, 0, 130538
                    )
                    // The first end closes the text column and the second the outer row, so the
                    // divider is placed after the row.
                    composerImpl.end(true)
                    composerImpl.end(true)
                    // The divider follows the outer row as a sibling. It passes 1f as its second
                    // argument and uses the theme's outlineVariant colour.
                    DividerComposables.HorizontalDivider(
                        androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, 2), 1f,
                        (composerImpl.consume(localColorScheme) as ColorPalette).outlineVariant, composer, 54, 0
                    )
                }
                Unit
            }
            // Builds a row with an icon, a weighted email value and, only when the flag is set, a
            // trailing badge. subject must be a State and payload the () -> Unit passed to
            // EmailValue.
            6 -> {
                // This kind has the same skip test as the others, and the row below is its only
                // node.
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacing = 16f
                    // The row is built from the base modifier with 16f, 0.0f and 2 through a_2.n,
                    // then joined with c_2.c by then.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, 2)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    // CenterVertically lines up the icon, the email value and the badge, and 54 is
                    // passed as change flags, as in kind 2's rows.
                    val rowPolicy =
                        RowLayouts.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54)
                    val recompose = composer as ComposerImpl
                    val keyHash = recompose.compositeKeyHashCode.hashCode()
                    val localMap = recompose.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // This kind opens a single node, so the one end(true) at the end closes it.
                    recompose.startReusableNode()
                    if (recompose.inserting) {
                        recompose.createNode(nodeFactory)
                    } else {
                        recompose.useNode()
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    ComposeRuntime.updateNode(composer, NodeSetters.setCompositionLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (recompose.inserting || recompose.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, recompose, keyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setModifier, materialized)
                    // The email icon takes 18f, the smallest icon value in this file, and uses a
                    // fixed drawable.
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18f)
                    val painter = PainterResources.painterResource(2131230963, composer, 0)
                    val localColorScheme = ColorSchemes.LocalColorScheme
                    // The description is the literal "email" rather than a string resource, and
                    // 432 is passed as change flags.
                    IconComposables.Icon(
                        painter, "email", iconModifier,
                        (recompose.consume(localColorScheme) as ColorPalette).primary, composer, 432, 0
                    )
                    // The spacer separates the icon from the email value.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // subject must be a State and is handed to EmailValue as is, and payload must
                    // be a () -> Unit. The weight element gives the value the free width, so the
                    // badge stays at the row's end.
                    SharedUi.EmailValue(
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), subject as State<*>,
                        payload as () -> Unit, composer, 0
                    )
                    // The badge sits in its own replace group, so showing or hiding it does not
                    // move the slots around it.
                    recompose.startReplaceGroup(804221511)
                    // imeVisible gates the badge. When it is false, the group opened above stays
                    // empty.
                    if (imeVisible) {
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                        val badgeModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                        // The badge has no description and is tinted with AppColors.verified
                        // rather than a theme colour.
                        IconComposables.Icon(
                            PainterResources.painterResource(2131231353, composer, 0), null, badgeModifier,
                            AppColors.verified, composer, 432, 0
                        )
                    }
                    // The badge group is closed on both paths, before the row node is closed.
                    recompose.end(false)
                    // Closes the row node opened above.
                    recompose.end(true)
                }
                Unit
            }
            // subject is the caller's Modifier, which is extended here before the row uses it.
            // payload is the toggle callback and the flag is the switch state.
            7 -> {
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // c_2.c is held under the FillElement alias, which is androidx's Modifier, so
                    // it can be joined to the caller's modifier with then.
                    val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The order matters. The caller's modifier comes first, then the fill element,
                    // then 16f, 0.0f and 2 through a_2.n, the same call kind 6 uses for its row.
                    val rowModifier =
                        androidx.compose.foundation.layout.a_2.n((subject as Modifier).then(fillElement), 16f, 0.0f, 2)
                    val rowPolicy =
                        RowLayouts.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54)
                    val recompose = composer as ComposerImpl
                    val keyHash = recompose.compositeKeyHashCode.hashCode()
                    val localMap = recompose.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // This is the only node in this kind, and the single end(true) at the end
                    // closes it.
                    recompose.startReusableNode()
                    if (recompose.inserting) {
                        recompose.createNode(nodeFactory)
                    } else {
                        recompose.useNode()
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    ComposeRuntime.updateNode(composer, NodeSetters.setCompositionLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (recompose.inserting || recompose.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, recompose, keyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setModifier, materialized)
                    // modifier is the base Modifier again. It serves only the spacer below, since
                    // the row itself was built from subject.
                    val modifier = Modifier
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weight element lets the label take the row's free width, which pushes
                    // the control to the end.
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // The label comes from a fixed resource id and is drawn at sp(16) with
                    // Weight.emphasized in onSurfaceVariant.
                    val label = StringResources.stringResource(composer, 2131821138)
                    val localTypography = Typographies.LocalTypography
                    val bodyStyle = (recompose.consume(localTypography) as TypeScale).body
                    val fontSize = Units.sp(16)
                    val weight = Weight.emphasized
                    TextComposables.Text(
                        label, element,
                        (recompose.consume(ColorSchemes.LocalColorScheme) as ColorPalette).onSurfaceVariant,
                        fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        1597440, 0, 130984
                    )
                    // An 8f spacer separates the label from the control.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                    // This replace group holds only the remembered handler, so its slot sits after
                    // the label's calls on every pass.
                    recompose.startReplaceGroup(-372810898)
                    // payload must be some one-argument function. Its parameter type is not
                    // checked by this cast, only when the wrapped callback is called.
                    val onToggle = payload as Function1<*, *>
                    val changed = recompose.changed(onToggle)
                    var rememberedValue = recompose.rememberedValue()
                    // Recreated only when the callback changes or on first pass, so the switch
                    // keeps a stable handler across recompositions.
                    if (changed || rememberedValue === Composer.Empty) {
                        // ToggleLambda is built with kind 6 around the callback, and how it calls
                        // that callback is decided by ToggleLambda.
                        rememberedValue = ToggleLambda(6, onToggle)
                        recompose.updateRememberedValue(rememberedValue)
                    }
                    // The handler is read back as (Boolean) -> Unit, the type handed to d_2.a
                    // next.
                    val onCheckedChange = rememberedValue as (Boolean) -> Unit
                    recompose.end(false)
                    // d_2.a gets imeVisible as its first argument and the remembered handler as
                    // its second.
                    androidx.compose.material3.d_2.a(
                        imeVisible, onCheckedChange, null, null, false, null, null, composer, 0, 124
                    )
                    // This closes the row node, since the replace group was already closed above.
                    recompose.end(true)
                }
                Unit
            }
            // The record row has the same node layout as kind 3: an outer row with an icon column
            // and a weighted text column, then a divider. Here subject must be a RecordRow. The
            // text line depends on the record's status and sharing, an attachment badge may follow
            // it, and the amount goes through AmountFormatter.
            8 -> {
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacing = 16f
                    // The outer row modifier matches kind 3's: the base modifier, 16f and 1.0f,
                    // ending with IntrinsicSize.Min, and the row aligns to the top.
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.l(modifier, spacing), 1.0f
                        ),
                        IntrinsicSize.Min
                    )
                    val start = Arrangement.Start
                    val rowPolicy = RowLayouts.rowMeasurePolicy(start, Alignment.Top, composer, 0)
                    val recompose = composer as ComposerImpl
                    val keyHash = recompose.compositeKeyHashCode.hashCode()
                    val localMap = recompose.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // This opens the outer row, which is closed by the second of the two end(true)
                    // calls after the amount text.
                    recompose.startReusableNode()
                    if (recompose.inserting) {
                        recompose.createNode(nodeFactory)
                    } else {
                        recompose.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, rowPolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    ComposeRuntime.updateNode(composer, setCompositionLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (recompose.inserting || recompose.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, recompose, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.updateNode(composer, setModifier, materialized)
                    val iconColumnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, spacing, 0.0f, 11
                    )
                    val center = Arrangement.Center
                    val alignStart = Alignment.Start
                    val iconColumnPolicy = ColumnLayouts.columnMeasurePolicy(center, alignStart, composer, 6)
                    val iconColumnKeyHash = recompose.compositeKeyHashCode.hashCode()
                    val iconColumnLocalMap = recompose.currentCompositionLocalMap
                    val iconColumnMaterialized = Modifiers.materialize(composer, iconColumnModifier)
                    // The icon column opens as the outer row's first child.
                    recompose.startReusableNode()
                    if (recompose.inserting) {
                        recompose.createNode(nodeFactory)
                    } else {
                        recompose.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, iconColumnPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, iconColumnLocalMap)
                    if (recompose.inserting || recompose.rememberedValue() != iconColumnKeyHash) {
                        NodeUpdates.setCompositeKeyHash(iconColumnKeyHash, recompose, iconColumnKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, iconColumnMaterialized)
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 28f)
                    // subject must be a RecordRow. record is read once and then serves the icon,
                    // the status text, the attachment flag, the completion state and the amount.
                    val record = (subject as RecordRow).record
                    // The icon lookup matches kind 3's: the drawable comes from SharedUi.iconFor
                    // on the category name, which is also the description. The tint comes from
                    // AppUi.colorFor with payload as an AccentColor and imeVisible.
                    IconComposables.Icon(
                        PainterResources.painterResource(SharedUi.iconFor(record.category.name, composer), composer, 0),
                        record.category.name, iconModifier, AppUi.colorFor(payload as AccentColor, imeVisible),
                        composer, 384, 0
                    )
                    // Closing the icon column makes the text column the outer row's second child.
                    recompose.end(true)
                    val textColumnBase = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The text column is weighted to take the row's free width, as in kind 3.
                    val textColumnModifier =
                        textColumnBase.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    val textColumnPolicy = ColumnLayouts.columnMeasurePolicy(center, alignStart, composer, 6)
                    val textColumnKeyHash = recompose.compositeKeyHashCode.hashCode()
                    val textColumnLocalMap = recompose.currentCompositionLocalMap
                    val textColumnMaterialized = Modifiers.materialize(composer, textColumnModifier)
                    // The text column opens inside the outer row.
                    recompose.startReusableNode()
                    if (recompose.inserting) {
                        recompose.createNode(nodeFactory)
                    } else {
                        recompose.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, textColumnPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, textColumnLocalMap)
                    if (recompose.inserting || recompose.rememberedValue() != textColumnKeyHash) {
                        NodeUpdates.setCompositeKeyHash(textColumnKeyHash, recompose, textColumnKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, textColumnMaterialized)
                    // The subtitle row holds the status text and the optional badge, and it uses
                    // the bare base modifier with change flags 48.
                    val subtitleRowPolicy = RowLayouts.rowMeasurePolicy(start, Alignment.CenterVertically, composer, 48)
                    val subtitleRowKeyHash = recompose.compositeKeyHashCode.hashCode()
                    val subtitleRowLocalMap = recompose.currentCompositionLocalMap
                    val subtitleRowMaterialized = Modifiers.materialize(composer, modifier)
                    // The subtitle row opens as the text column's first child.
                    recompose.startReusableNode()
                    if (recompose.inserting) {
                        recompose.createNode(nodeFactory)
                    } else {
                        recompose.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, subtitleRowPolicy)
                    ComposeRuntime.updateNode(composer, setCompositionLocals, subtitleRowLocalMap)
                    if (recompose.inserting || recompose.rememberedValue() != subtitleRowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(subtitleRowKeyHash, recompose, subtitleRowKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, subtitleRowMaterialized)
                    // The status text puts 8f in the third float position, through the same helper
                    // as kind 3's title.
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                    // This group wraps the whole status choice, keeping its composer calls apart
                    // from the Text call that follows.
                    recompose.startReplaceGroup(2090213329)
                    // For example, ordinal 3 gives the second fixed string, while ordinal 0, 1 or
                    // 6 goes to the else branch.
                    val ordinal = record.status.ordinal
                    // Status is matched by ordinal. Values 2 to 5 pick fixed strings and every
                    // other value falls through to the shared or note text, so reordering the
                    // status enum changes which text shows.
                    val text: String = when (ordinal) {
                        // Each fixed status passes its own key and resource id to
                        // GroupedResources.groupedString.
                        2 -> GroupedResources.groupedString(recompose, 858215564, 2131821347, recompose, false)
                        3 -> GroupedResources.groupedString(recompose, 858218092, 2131821355, recompose, false)
                        4 -> GroupedResources.groupedString(recompose, 858220620, 2131821358, recompose, false)
                        5 -> GroupedResources.groupedString(recompose, 858223160, 2131821361, recompose, false)
                        else -> {
                            // The else branch opens its own group, and inside it one of two nested
                            // groups chosen by isShared, so the shared and unshared texts never
                            // read each other's slots.
                            recompose.startReplaceGroup(835200025)
                            val described: String
                            if (record.isShared) {
                                recompose.startReplaceGroup(835237876)
                                val sharedLabel = StringResources.stringResource(recompose, 2131822746)
                                // Shared records show the recipient followed by the label in
                                // parentheses, in the form "<sharedWith> (<label>)".
                                described = "${record.sharedWith} ($sharedLabel)"
                                recompose.end(false)
                            } else {
                                recompose.startReplaceGroup(835359241)
                                // dateText is called with null, the composer and 1, and its result
                                // becomes the text after the comma.
                                val dateText = record.dateText(null, recompose, 1)
                                // Other records show the note and the date text joined by a comma
                                // and a space.
                                described = "${record.note}, $dateText"
                                recompose.end(false)
                            }
                            // The else branch's group closes after whichever nested group ran.
                            recompose.end(false)
                            described
                        }
                    }
                    // The status group closes on every branch, whether a fixed string or the else
                    // text was chosen.
                    recompose.end(false)
                    val localTypography = Typographies.LocalTypography
                    val bodyStyle = (recompose.consume(localTypography) as TypeScale).body
                    val localColorScheme = ColorSchemes.LocalColorScheme
                    // The status text is drawn in the body style and onSurface colour, with
                    // subtitleModifier and change flags 48.
                    TextComposables.Text(
                        text, subtitleModifier, (recompose.consume(localColorScheme) as ColorPalette).onSurface, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064
                    )
                    recompose.startReplaceGroup(-455894930)
                    // The attachment badge appears only when hasAttachment is true. Its group
                    // keeps the slot layout the same either way.
                    if (record.hasAttachment) {
                        // The badge uses spacing, 16f, as its size value, while kind 6's badge
                        // uses 24f.
                        val badgeModifier = androidx.compose.foundation.layout.c_2.o(modifier, spacing)
                        val badgePainter = PainterResources.painterResource(2131233204, composer, 0)
                        val badgeTint = (recompose.consume(localColorScheme) as ColorPalette).onSurface
                        // This badge has a description from a string resource and an onSurface
                        // tint, where kind 6's badge has no description and a fixed colour.
                        IconComposables.Icon(
                            badgePainter, StringResources.stringResource(composer, 2131822743), badgeModifier,
                            badgeTint, composer, 384, 0
                        )
                    }
                    // The badge group closes first, and the next end(true) then closes the
                    // subtitle row.
                    recompose.end(false)
                    recompose.end(true)
                    // The same 2f spacer as kind 3 separates the subtitle row from the amount.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.g(modifier, 2f))
                    val decoration = if (record.isCompleted()) Decoration.lineThrough else Decoration.none
                    val amountColor: androidx.compose.ui.graphics.Color
                    if (record.isCompleted()) {
                        // The completed and open colours each have their own group key, as in kind
                        // 3, with keys distinct from kind 3's.
                        recompose.startReplaceGroup(224406119)
                        amountColor = (recompose.consume(localColorScheme) as ColorPalette).onSurface
                        recompose.end(false)
                    } else {
                        recompose.startReplaceGroup(224509070)
                        amountColor = (recompose.consume(localColorScheme) as ColorPalette).onSurfaceVariant
                        recompose.end(false)
                    }
                    // The amount goes through AmountFormatter here, whereas the entry row shows
                    // entry.amount as given.
                    val amountText = AmountFormatter.format(record.amount, composer)
                    val headlineStyle = (recompose.consume(localTypography) as TypeScale).headline
                    // The amount text uses the headline style and sp(20), with the decoration and
                    // colour chosen above.
                    TextComposables.Text(
                        amountText, null, amountColor, Units.sp(20), null, null, null, 0L, decoration, null, 0L, 0,
                        false, 0, 0, null, headlineStyle, composer, 24576, 0, 130538
                    )
                    // Closes the text column and then the outer row, so the divider is placed
                    // after the row.
                    recompose.end(true)
                    recompose.end(true)
                    // The divider follows the outer row with the same arguments as kind 3's.
                    DividerComposables.HorizontalDivider(
                        androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, 2), 1f,
                        (recompose.consume(localColorScheme) as ColorPalette).outlineVariant, composer, 54, 0
                    )
                }
                Unit
            }
            // No earlier branch matches 4, so kind 4 always lands here and throws
            // IllegalStateException with the kind in its message instead of drawing.
            4 -> throw IllegalStateException("SwitchingLambda kind $kind is in SwitchingLambdaOtherKinds.kt, out of the build")
            else -> {
                // Fallback for every kind outside 0 to 8. subject must be a List and payload the
                // callback for the list content.
                val composer = p2 as Composer
                // This branch has the same skip test as the others, so an idle composer leaves the
                // list as it was.
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list's modifier is built from the base Modifier with 1.0f, and neither
                    // subject nor payload is used for it.
                    val listModifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                    val recompose = composer as ComposerImpl
                    // The replace group holds the three change checks and the remembered content
                    // lambda, in that order.
                    recompose.startReplaceGroup(-1399266071)
                    val items = subject as List<*>
                    // The list goes through changedInstance, while the flag and the callback go
                    // through changed.
                    val itemsChanged = recompose.changedInstance(items)
                    val flag = imeVisible
                    // or does not short-circuit, so each changed check runs on every pass.
                    val invalid = itemsChanged or recompose.changed(flag)
                    val callback = payload as Function1<*, *>
                    // For example, if the list and callback are the same as last pass but the flag
                    // flipped, invalid is true, so needsUpdate is true and the content lambda is
                    // rebuilt.
                    val needsUpdate = invalid or recompose.changed(callback)
                    var rememberedCallback = recompose.rememberedValue()
                    // The content lambda is rebuilt when the list, the flag or the callback
                    // changes, or on first composition.
                    if (needsUpdate || rememberedCallback === Composer.Empty) {
                        // TickSliderItem is built with kind 5 around the list, the flag and the
                        // callback, and it becomes the LazyColumn's content.
                        rememberedCallback = TickSliderItem(items, flag, callback, 5)
                        recompose.updateRememberedValue(rememberedCallback)
                    }
                    // The remembered value is read back as a one-argument function and passed to
                    // LazyColumn as its content.
                    val content = rememberedCallback as Function1<*, *>
                    // The group is closed before LazyColumn is called, so the column's own slots
                    // come after it.
                    recompose.end(false)
                    // Only the modifier and the content are set here, while the other arguments
                    // are null or false, with 6 and 510 as the closing values.
                    LazyLists.LazyColumn(
                        listModifier, null, null, false, null, null, null, false, null, content, recompose, 6, 510
                    )
                }
                // The list branch returns Unit, as every drawing branch does.
                Unit
            }
        }
}
