/*
 * Runs one of several composable bodies chosen by caseId, casting the untyped slots data, callback
 * and body to whatever that body needs. As a Function2<Composer, Int, Unit>, an instance can be
 * invoked wherever Compose expects such a content function, and each call runs exactly one branch.
 * Every branch first asks the composer whether it may skip. Most branches then emit layout nodes
 * by hand, setting the measure policy, composition locals, key hash and modifier on each node
 * before its children run. The final branch also picks an insets value from a component name
 * string.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.effects.ModifierBlock
import app.items.ItemModel
import app.layout.ModifierUtils
import app.media2.PaywallParams

/**
 * Composable content lambdas shared by several screens; [caseId] selects which body runs.
 */
class NavigationContent : Function2<Composer, Int, Unit> {
    /**
     * Chosen at construction and never reassigned; invoke gives 4 through 9 their own branches and
     * sends any other value to the final else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * What this holds depends on caseId, and the same is true of callback and body. Each branch
     * casts the slots to its own types, so a value of the wrong type fails with ClassCastException
     * only when that branch runs. In case 9, data is the content lambda and body its argument; in
     * the else branch, data is the a0.k_2 that decides visibility and callback is a component
     * name.
     */
    @JvmField
    val data: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val body: Any?

    constructor(item: ItemModel?, callback: Function1<*, *>?, state: d0.e0_2?) {
        // The item goes into data and the state into body; callback is stored as given and may be
        // null.
        caseId = 2
        data = item
        this.callback = callback
        body = state
    }

    /**
     * The parameter order (callback, data, body, caseId) differs from the field order, so callers
     * must pass the slots in this order. Swapping callback and data would give each branch the
     * wrong object for its casts.
     */
    constructor(callback: Any?, data: Any?, body: Any?, caseId: Int) {
        this.caseId = caseId
        this.callback = callback
        this.data = data
        this.body = body
    }

    /**
     * Every slot is Any?, so the casts to function types below are unchecked; a lambda of the
     * wrong shape only fails when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // caseId is a val, so one instance always runs the same branch on every composition.
        when (caseId) {
            // Kinds 0 to 2 (the app's icon buttons) are moved as they stood into NavigationContentAppKinds.kt.
            // Kind 3 (a box that hands its layout coordinates to a state) is moved as it stood into NavigationContentAppKinds.kt.
            4 -> {
                // Compose passes change bits in flags. When the low two bits are exactly 2, no
                // parameter changed, and shouldExecute may let the composer skip the body. The
                // same test opens every branch below.
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    val columnPolicy = z.w_2.a(z.l_2.g, p0.d_2.y, composer, 6)
                    // Emit the outer Column node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // materializeModifier resolves the modifier against this composition before it
                    // is set on the node.
                    val materialized = materializeModifier(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must come before createNode or useNode, and every node
                    // started needs a matching endNode. The outer Column's endNode is the last
                    // call of this branch.
                    composer.startReusableNode()
                    // inserting is true when this position is composed for the first time, so a
                    // new node is built from factory; on recomposition the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set writes to the node only when inserting or when its value
                    // differs from the one stored last time, so unchanged settings cause no node
                    // update.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    val weighted = z.z_2.a.c(Modifier, 1.0f, false)
                    val alignment = p0.d_2.m
                    // Both inner Boxes build their policy from the same alignment and false. They
                    // differ only in their modifiers.
                    val contentPolicy = z.p_2.d(alignment, false)
                    // Emit the Box holding the main content
                    val contentKeyHash = composer.compositeKeyHashCode.hashCode()
                    val contentLocalMap = composer.currentCompositionLocalMap
                    val contentModifier = materializeModifier(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(contentPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(contentLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(contentKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(contentModifier, ComposeUiNode.SetModifier)
                    (callback as l0.c_2).invoke(z.z_2.a, composer, 6)
                    // Closing the content Box here makes the buttons Box that follows its sibling
                    // inside the Column.
                    composer.endNode()

                    val buttonsModifier = androidx.compose.foundation.layout.a_2.k(z.z_2.a.b(Modifier, p0.d_2.A), V.V0_2.a)
                    val buttonsPolicy = z.p_2.d(alignment, false)
                    // Emit the Box holding the buttons
                    val buttonsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val buttonsLocalMap = composer.currentCompositionLocalMap
                    val buttonsMaterialized = materializeModifier(composer, buttonsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(buttonsPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(buttonsLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(buttonsKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(buttonsMaterialized, ComposeUiNode.SetModifier)
                    // The colour and text style are read through the composer after the buttons
                    // Box is open. They are passed to app.prefetch.Q_2.c, whose nodes therefore
                    // land inside this Box.
                    val contentColor = V.z0_2.f(c0.q_2.a, composer)
                    val textStyle = V.f6_2.a(c0.q_2.b, composer)
                    // The data function and body lambda are wrapped together in V.T0_2 and passed
                    // through l0.d_2.e as the third argument, so neither is called directly here.
                    // 384 is the flags value.
                    app.prefetch.Q_2.c(
                        contentColor,
                        textStyle,
                        l0.d_2.e(-1103927529, V.T0_2(data as (Any?, Any?) -> Unit, body as l0.c_2, 1), composer),
                        composer,
                        384
                    )
                    // The first endNode closes the buttons Box and the second closes the outer
                    // Column opened at the start of this branch. Dropping either leaves the node
                    // tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Skipping jumps past the whole group, so nodes from the previous composition
                    // stay as they were.
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    val defaults = V.R0_2.a
                    val pickerState = callback as V.C1_2
                    // Both values are read from the picker state on every run, so each
                    // recomposition passes the current selection and mode to defaults.a.
                    val selectedMillis = pickerState.b()
                    val displayMode = pickerState.a()
                    val modifier = androidx.compose.foundation.layout.a_2.k(Modifier, V.B1_2.f)
                    // Only the c field of body is used, as the colour argument. data is passed on
                    // as V.W0_2 without being read here.
                    val color = (body as V.O0_2).c
                    defaults.a(selectedMillis, displayMode, data as V.W0_2, modifier, color, composer, 199680)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    val verticalPadding = V.K2_2.d
                    // The chain starts from the caller's Modifier held in callback. It first takes
                    // verticalPadding through a_2.n, then a_2.s with z.b0_2.Max. The result goes
                    // to ModifierUtils.scrollWith together with the t.A0_2 from data.
                    val modifier = ModifierUtils.scrollWith(
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.a_2.n(callback as Modifier, 0.0f, verticalPadding, 1),
                            z.b0_2.Max
                        ),
                        data as t.A0_2
                    )
                    // Unlike case 4, this Column's policy uses z.l_2.c and flags 0.
                    val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                    // Emit the Column node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (body as l0.c_2).invoke(z.z_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    // Leave room at the start/end only when the matching slot is present
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        z.w0_2.a.b(Modifier, 1.0f, true),
                        if (callback != null) V.K2_2.c else 0f,
                        0.0f,
                        if (data != null) V.K2_2.c else 0f,
                        0.0f,
                        10
                    )
                    // The modifier above uses callback and data only as presence checks and never
                    // calls them. With callback set and data null, the first padding amount is
                    // V.K2_2.c and the third is 0f.
                    val measurePolicy = z.p_2.d(p0.d_2.m, false)
                    // Emit the Box node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (body as l0.c_2).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    // The tag "indicator" is the base of the chain. The layer block, the c field
                    // of data and the w0.Q_2 from body are added around it below.
                    val modifier = androidx.compose.ui.layout.a_2.c(Modifier, "indicator")
                    val offsetState = callback as d0.a1_2
                    // changed must run on every composition and before rememberedValue, because
                    // both read the composer's slots in sequence. It reports whether offsetState
                    // differs from the value seen last time.
                    val changed = composer.changed(offsetState)
                    var layerBlock = composer.rememberedValue()
                    // A new V.J1_2 is built only on first composition, when rememberedValue
                    // returns Composer.Empty, or when offsetState changed. Otherwise the stored
                    // block is reused, so the modifier gets the same instance.
                    if (changed || layerBlock === Composer.Empty) {
                        layerBlock = V.J1_2(offsetState, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // z.p_2.a receives the finished modifier and flags 0; this branch opens no
                    // node of its own.
                    z.p_2.a(
                        androidx.compose.foundation.a_2.c(
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as (Any?) -> Unit),
                            (data as V.K3_2).c,
                            body as w0.Q_2
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    val scrollState = callback as r.x0_2
                    // ModifierBlock wraps scrollState with the value 15, and p0.a_2.b combines it
                    // with Modifier to form the Box's modifier.
                    val modifier = p0.a_2.b(ModifierBlock(scrollState, 15), Modifier)
                    val measurePolicy = z.p_2.d(p0.d_2.m, false)
                    // Emit the Box node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (data as l0.c_2).invoke(body as V.R5_2, composer, 6)
                    // Before this endNode, the data lambda has been called with body as its first
                    // argument and flags 6, so its nodes are the Box's children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val notSkippable = (flags and 3) != 2
                if (composer.shouldExecute(notSkippable, flags and 1)) {
                    val defaultHeight = a0.j_2.a
                    // The fields b and a of this state are read on every run and decide whether
                    // any insets are chosen.
                    val navigationState = data as a0.k_2
                    val visibility = navigationState.b.value as a0.l_2
                    val hidden = a0.l_2.Hidden
                    // The default insets are kept when the content is hidden or the component name
                    // matches none of the tested strings.
                    var insets: z.D0_2 = a0.j_2.c
                    // Selection is skipped only when b.value equals Hidden and a.d.value is false.
                    // Each path opens a replace group with its own key, so switching paths
                    // replaces that group's contents instead of mismatching slots. The empty group
                    // keeps the structure even when nothing is composed.
                    if (visibility == hidden && !(navigationState.a.d.value as Boolean)) {
                        composer.startReplaceGroup(-1505199142)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1505127005)
                        // callback must be a String here. It is compared against fixed component
                        // names, and any other value leaves the default insets.
                        val componentName = callback as String
                        val isShortBar = componentName == "ShortNavigationBarCompact"
                        val barSides = z.f_2.j_3
                        // Both short bar names take the path at the end of this chain, which
                        // applies the same two z.f0_2 steps as "NavigationBar".
                        if (!isShortBar && componentName != "ShortNavigationBarMedium") {
                            val isWideRail = componentName == "WideNavigationRailCollapsed"
                            val railVerticalSides = z.f_2.k
                            val railStartSides = z.f_2.f
                            val railInsets: z.f0_2
                            // Both wide rail names take the group further down, which uses the
                            // same 0x30 or 9 and then 9 as "NavigationRail" and
                            // "NavigationDrawer".
                            if (!isWideRail && componentName != "WideNavigationRailExpanded") {
                                if (componentName == "NavigationBar") {
                                    composer.startReplaceGroup(-1018365856)
                                    val barToken = V.p3_2.a
                                    val systemInsets = app.prefetch.Q_2.l(composer)
                                    // 0xf or 0x20 evaluates to 0x2f (47); the result is then
                                    // passed to z.f0_2 again with 32.
                                    val limitedInsets = z.f0_2(systemInsets, 0xf or 0x20)
                                    insets = z.f0_2(limitedInsets, 32)
                                    composer.endReplaceGroup()
                                } else if (componentName == "NavigationRail") {
                                    composer.startReplaceGroup(-1018361345)
                                    val systemInsets = app.prefetch.Q_2.l(composer)
                                    // 0x30 or 9 evaluates to 0x39 (57), and the second z.f0_2 call
                                    // takes 9; railInsets then becomes insets.
                                    val limitedInsets = z.f0_2(systemInsets, 0x30 or 9)
                                    railInsets = z.f0_2(limitedInsets, 9)
                                    composer.endReplaceGroup()
                                    insets = railInsets
                                } else if (componentName != "NavigationDrawer") {
                                    composer.startReplaceGroup(-1018355344)
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(-1018357057)
                                    val drawerToken = V.a2_2.a
                                    val systemInsets = app.prefetch.Q_2.l(composer)
                                    val limitedInsets = z.f0_2(systemInsets, 0x30 or 9)
                                    railInsets = z.f0_2(limitedInsets, 9)
                                    composer.endReplaceGroup()
                                    insets = railInsets
                                }
                            } else {
                                composer.startReplaceGroup(-1018370273)
                                val railToken = V.i6.a
                                val systemInsets = app.prefetch.Q_2.l(composer)
                                val limitedInsets = z.f0_2(systemInsets, 0x30 or 9)
                                railInsets = z.f0_2(limitedInsets, 9)
                                composer.endReplaceGroup()
                                insets = railInsets
                            }
                        } else {
                            composer.startReplaceGroup(-1018377376)
                            val systemInsets = app.prefetch.Q_2.l(composer)
                            val limitedInsets = z.f0_2(systemInsets, 0xf or 0x20)
                            insets = z.f0_2(limitedInsets, 32)
                            composer.endReplaceGroup()
                        }
                        // Closes the outer replace group of the non-hidden path; each inner group
                        // was already closed before this point.
                        composer.endReplaceGroup()
                    }
                    // The chosen or default insets go through z.F0_2 with 0 and then p0.a_2.b. The
                    // Box is still emitted and body still called when content is hidden, so only
                    // the insets change.
                    val modifier = p0.a_2.b(z.F0_2(insets, 0), Modifier)
                    val measurePolicy = z.p_2.d(p0.d_2.m, false)
                    // Emit the Box node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (body as l0.c_2).invoke(composer, 0)
                    // body ran with flags 0 before this endNode, so its nodes sit inside the inset
                    // Box.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
