/*
 * Draws one of four composable layouts, chosen by kind, through the composer passed to invoke.
 * Each branch first tests the low two bits of changed and may return early after impl.X().
 * Otherwise it emits its content through direct calls on s_2. Kind 0 hands its fields to
 * AppUiHelpers.FlowContent, and kind 1 calls y_2.d with two keyed lambdas. Kind 2 builds a column
 * holding a title, a message and boxes with remembered callbacks, and any other kind invokes x or
 * extra depending on flag. The constructor used sets kind, and so sets the types that x and extra
 * must have for the casts in invoke.
 */
package app.inbox

import B6.ActionCallback
import D8.ActionWrapper
import E6.EnergyCallbacks
import Ha.i_2
import M4.AppUiHelpers
import M5.ListResult
import M5.TopBarActions
import V.D1_2
import V.F5_2
import V.X5_2
import V.p4_2
import V.x0_2
import V.y_2
import V.z0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import c1.I_2
import d0.n_2
import d0.s_2
import p0.r_2
import q3.t_2
import z.p_2
import z.t0_2
import z.w_2
import d0.*
import V.*
import c1.u

/**
 * Lambda componible que agrupa cuatro contenidos; [kind] elige cuál se dibuja.
 */
class ScreenContentLambda : (n_2, Int) -> Unit {
    /**
     * kind is 0 from the first constructor, 2 from the third, and whatever the caller passes to
     * the second. invoke has branches for 0, 1 and 2, and any other value, for example 3, goes to
     * the else branch.
     */
    val kind: Int
    /**
     * x holds a different type for each kind: an i_2 for kind 0, a Function0 for kinds 1 and 2,
     * and an l0.c_2 for the else branch. invoke casts it without checking, so a value of the wrong
     * type throws ClassCastException at the cast.
     */
    val x: Any?
    val flag: Boolean
    /**
     * extra is cast to Function1 in kinds 0 and 2 and to l0.c_2 in the else branch. Kind 1 never
     * reads it.
     */
    val extra: Function<*>?

    constructor(x: i_2<*>?, flag: Boolean, extra: Function1<*, *>?) {
        // Sets kind to 0, so invoke passes x, flag and extra straight to AppUiHelpers.FlowContent.
        kind = 0
        this.x = x
        this.flag = flag
        this.extra = extra
    }

    /**
     * This is the only constructor that takes kind from the caller. The caller must pair kind with
     * x and extra of the types that branch casts to, for example a Function0 x for kind 1, or two
     * l0.c_2 values for any kind other than 0, 1 and 2.
     */
    constructor(flag: Boolean, x: Function<*>?, extra: Function<*>?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.x = x
        this.extra = extra
    }

    /**
     * Fixes kind at 2. In invoke, x is cast to the Function0 named onDismiss and extra to the
     * Function1 named onOption.
     */
    constructor(flag: Boolean, extra: Function1<*, *>?, x: Function0<*>?) {
        kind = 2
        this.flag = flag
        this.extra = extra
        this.x = x
    }

    /**
     * changed carries bit flags from the caller. Every branch reads only its lowest two bits.
     */
    override operator fun invoke(composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                // The test passes only when changed and 3 equals 2. For example, changed 6 gives 6
                // and 3 = 2, while changed 7 gives 3. Only then is impl.E() consulted; if it
                // returns true, impl.X() runs and the branch returns without calling FlowContent.
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.E()) {
                        impl.X()
                        return
                    }
                }
                // Passes 0 as the last argument whatever changed was, so the callee receives none
                // of this caller's bits.
                AppUiHelpers.FlowContent(x as i_2<*>, flag, extra as Function1<*, *>, composer, 0)
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.E()) {
                        impl.X()
                        return
                    }
                }
                // Only the first color argument comes from the composer: the n field of its
                // current z0_2.a value, cast to x0_2. The five 0L arguments are passed as they
                // are, with 62 as the trailing int.
                val colors = X5_2.c(((composer as s_2).j(z0_2.a) as x0_2).n, 0L, 0L, 0L, 0L, 0L, composer, 62)
                // y_2.d receives two lambdas built by l0.d_2.e, each under its own integer key.
                // One wraps EnergyCallbacks over flag and x, and the other wraps TopBarActions.
                // The colors from the step above go in as the seventh argument.
                y_2.d(
                    ListResult.a,
                    null,
                    l0.d_2.e(-885291962, EnergyCallbacks(flag, x as Function0<*>, 4), composer),
                    l0.d_2.e(-1745241731, TopBarActions(), composer),
                    0.0f,
                    null,
                    colors,
                    null,
                    composer,
                    3462,
                    178
                )
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.E()) {
                        impl.X()
                        return
                    }
                }
                // modifier starts from r_2.b and is the base for every child modifier below. Each
                // child therefore builds on this same start rather than on cardModifier.
                val modifier = r_2.b
                val cardColor = p4_2.v(composer).j
                val cardSpacing = 8f
                // The same cardSpacing of 8 is used twice: once as the argument to H.g_2.b in the
                // inner call, and once as the second argument of the outer a_2.l.
                val cardModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.c(modifier, cardColor, H.g_2.b(cardSpacing)), cardSpacing
                )
                val columnPolicy = w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
                val impl = composer as s_2
                val columnHash = impl.T.hashCode()
                val columnLocals = impl.l()
                val columnModifier = p0.a_2.d(composer, cardModifier)
                val nodeFactory = N0.j_2.b
                // The column opened here stays open until the impl.q(true) at the end of this
                // branch, so the title, the message and every box below are emitted inside it.
                impl.i0()
                // When impl.S is true, impl.k receives nodeFactory; otherwise impl.s0 is called.
                // Every box and the row below repeat the same choice.
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.s0()
                }
                val setPolicy = N0.j_2.g
                // Policy, locals and modifier are applied in that order through d0.b_2.C, using
                // the setters from N0.j_2. The hash step sits between locals and modifier.
                d0.b_2.C(composer, setPolicy, columnPolicy)
                val setLocals = N0.j_2.f
                d0.b_2.C(composer, setLocals, columnLocals)
                val setHash = N0.j_2.j
                // j.c_2.v runs when impl.S is true or when impl.P() differs from columnHash. With
                // S false and an equal hash, the call is skipped.
                if (impl.S || impl.P() != columnHash) {
                    j.c_2.v(columnHash, impl, columnHash, setHash)
                }
                val setModifier = N0.j_2.d
                d0.b_2.C(composer, setModifier, columnModifier)
                val textPadding = 16f
                val titleModifier = androidx.compose.foundation.layout.a_2.l(modifier, textPadding)
                val titleStyle = p4_2.z(composer).g
                val titleWeight = I_2.u
                val titleColor = p4_2.v(composer).q
                // The title comes from t_2.F with a fixed id and uses weight I_2.u, style g and
                // color q, unlike the message, which has no explicit weight.
                F5_2.d(
                    t_2.F(composer, 2131820773), titleModifier, titleColor, 0L, null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131000
                )
                val messageModifier = androidx.compose.foundation.layout.a_2.l(modifier, textPadding)
                val messageStyle = p4_2.z(composer).k
                val messageColor = p4_2.v(composer).s
                val message: String
                // flag picks the message text. Each side runs inside its own impl.e0 group with a
                // distinct key and is closed by impl.q(false), so the two cases never share a
                // group.
                if (flag) {
                    impl.e0(1438949009)
                    message = t_2.F(composer, 2131820777)
                    impl.q(false)
                } else {
                    impl.e0(1439063771)
                    message = t_2.F(composer, 2131820778)
                    impl.q(false)
                }
                F5_2.d(
                    message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, messageStyle, composer, 48, 0, 131064
                )
                val center = p0.d_2.m
                val empty = d0.m_2.a
                // Both casts run before the flag check, so even when flag is false, extra must be
                // a Function1 and x a Function0.
                val onOption = extra as Function1<*, *>
                val onDismiss = x as Function0<*>
                // When flag is true, four boxes go directly into the column: three call onOption
                // and one calls onDismiss. When flag is false, a row holds two boxes, dismiss
                // first and then option.
                if (flag) {
                    impl.e0(1439293109)
                    // Primera opción
                    val firstModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The callback is built in its own group. A new ActionCallback(17, onOption)
                    // is created only when impl.f(onOption) is true or impl.P() returns the same
                    // object as d0.m_2.a, and it is then stored with impl.p0. Otherwise the object
                    // returned by impl.P() is reused.
                    impl.e0(-923400774)
                    val firstChanged = impl.f(onOption)
                    var firstAction = impl.P()
                    if (firstChanged || firstAction === empty) {
                        firstAction = ActionCallback(17, onOption)
                        impl.p0(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<*>
                    impl.q(false)
                    // Each box modifier is built from a width-style base, false, null, the
                    // remembered callback and 15, and this box is then opened like the column.
                    val firstClickable = androidx.compose.foundation.a_2.g(firstModifier, false, null, onFirstClick, 15)
                    val firstPolicy = p_2.d(center, false)
                    val firstHash = impl.T.hashCode()
                    val firstLocals = impl.l()
                    val firstBoxModifier = p0.a_2.d(composer, firstClickable)
                    impl.i0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, setPolicy, firstPolicy)
                    d0.b_2.C(composer, setLocals, firstLocals)
                    if (impl.S || impl.P() != firstHash) {
                        j.c_2.v(firstHash, impl, firstHash, setHash)
                    }
                    d0.b_2.C(composer, setModifier, firstBoxModifier)
                    val firstTextModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), textPadding
                    )
                    val firstStyle = p4_2.z(composer).i
                    val firstColor = p4_2.v(composer).w
                    // Every option text uses style i and passes k1.k_2(3). The three onOption
                    // entries use color w, while the close entry uses color s, the same as the
                    // message.
                    F5_2.d(
                        t_2.F(composer, 2131820776), firstTextModifier, firstColor, 0L, null, null, null, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, firstStyle, composer, 48, 0, 130040
                    )
                    impl.q(true)
                    // Segunda opción
                    val secondModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // Same steps as the first entry, with 18 in place of 17. The three onOption
                    // entries differ only in that number, the group key and the text id.
                    impl.e0(-923378533)
                    val secondChanged = impl.f(onOption)
                    var secondAction = impl.P()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ActionCallback(18, onOption)
                        impl.p0(secondAction)
                    }
                    val onSecondClick = secondAction as Function0<*>
                    impl.q(false)
                    val secondClickable = androidx.compose.foundation.a_2.g(secondModifier, false, null, onSecondClick, 15)
                    val secondPolicy = p_2.d(center, false)
                    val secondHash = impl.T.hashCode()
                    val secondLocals = impl.l()
                    val secondBoxModifier = p0.a_2.d(composer, secondClickable)
                    impl.i0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, setPolicy, secondPolicy)
                    d0.b_2.C(composer, setLocals, secondLocals)
                    if (impl.S || impl.P() != secondHash) {
                        j.c_2.v(secondHash, impl, secondHash, setHash)
                    }
                    d0.b_2.C(composer, setModifier, secondBoxModifier)
                    val secondTextModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), textPadding
                    )
                    val secondStyle = p4_2.z(composer).i
                    val secondColor = p4_2.v(composer).w
                    F5_2.d(
                        t_2.F(composer, 2131820775), secondTextModifier, secondColor, 0L, null, null, null, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, secondStyle, composer, 48, 0, 130040
                    )
                    impl.q(true)
                    // Tercera opción
                    val thirdModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The third onOption entry uses 19. A change to onOption alone, as reported by
                    // impl.f, rebuilds all three callbacks.
                    impl.e0(-923356235)
                    val thirdChanged = impl.f(onOption)
                    var thirdAction = impl.P()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = ActionCallback(19, onOption)
                        impl.p0(thirdAction)
                    }
                    val onThirdClick = thirdAction as Function0<*>
                    impl.q(false)
                    val thirdClickable = androidx.compose.foundation.a_2.g(thirdModifier, false, null, onThirdClick, 15)
                    val thirdPolicy = p_2.d(center, false)
                    val thirdHash = impl.T.hashCode()
                    val thirdLocals = impl.l()
                    val thirdBoxModifier = p0.a_2.d(composer, thirdClickable)
                    impl.i0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, setPolicy, thirdPolicy)
                    d0.b_2.C(composer, setLocals, thirdLocals)
                    if (impl.S || impl.P() != thirdHash) {
                        j.c_2.v(thirdHash, impl, thirdHash, setHash)
                    }
                    d0.b_2.C(composer, setModifier, thirdBoxModifier)
                    val thirdTextModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), textPadding
                    )
                    val thirdStyle = p4_2.z(composer).i
                    val thirdColor = p4_2.v(composer).w
                    F5_2.d(
                        t_2.F(composer, 2131820774), thirdTextModifier, thirdColor, 0L, null, null, null, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, thirdStyle, composer, 48, 0, 130040
                    )
                    impl.q(true)
                    // Cierre
                    val closeModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The close entry switches to onDismiss and wraps it in ActionWrapper with 22,
                    // so it is rebuilt when impl.f(onDismiss) reports a change, not when onOption
                    // changes.
                    impl.e0(-923334376)
                    val closeChanged = impl.f(onDismiss)
                    var closeAction = impl.P()
                    if (closeChanged || closeAction === empty) {
                        closeAction = ActionWrapper(22, onDismiss)
                        impl.p0(closeAction)
                    }
                    val onCloseClick = closeAction as Function0<*>
                    impl.q(false)
                    val closeClickable = androidx.compose.foundation.a_2.g(closeModifier, false, null, onCloseClick, 15)
                    val closePolicy = p_2.d(center, false)
                    val closeHash = impl.T.hashCode()
                    val closeLocals = impl.l()
                    val closeBoxModifier = p0.a_2.d(composer, closeClickable)
                    impl.i0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, setPolicy, closePolicy)
                    d0.b_2.C(composer, setLocals, closeLocals)
                    if (impl.S || impl.P() != closeHash) {
                        j.c_2.v(closeHash, impl, closeHash, setHash)
                    }
                    d0.b_2.C(composer, setModifier, closeBoxModifier)
                    val closeTextModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), textPadding
                    )
                    val closeStyle = p4_2.z(composer).i
                    val closeColor = p4_2.v(composer).s
                    F5_2.d(
                        t_2.F(composer, 2131820573), closeTextModifier, closeColor, 0L, null, null, null, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, closeStyle, composer, 48, 0, 130040
                    )
                    // The q(true) ends the close box, and the q(false) ends the group opened with
                    // key 1439293109 for the flag branch.
                    impl.q(true)
                    impl.q(false)
                } else {
                    impl.e0(1441966270)
                    val rowPadding = androidx.compose.foundation.layout.a_2.n(modifier, textPadding, 0.0f, 2)
                    val end = p0.d_2.A
                    // rowPadding comes from a_2.n with textPadding, 0.0f and 2, and
                    // HorizontalAlignElement with p0.d_2.A is chained onto it through then.
                    val rowModifier = rowPadding.then(HorizontalAlignElement(end))
                    val rowPolicy = t0_2.a(z.l_2.a, p0.d_2.v, composer, 0)
                    val rowHash = impl.T.hashCode()
                    val rowLocals = impl.l()
                    val rowNodeModifier = p0.a_2.d(composer, rowModifier)
                    impl.i0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, setPolicy, rowPolicy)
                    d0.b_2.C(composer, setLocals, rowLocals)
                    if (impl.S || impl.P() != rowHash) {
                        j.c_2.v(rowHash, impl, rowHash, setHash)
                    }
                    d0.b_2.C(composer, setModifier, rowNodeModifier)
                    // Cierre
                    impl.e0(1993401367)
                    // The dismiss callback here uses ActionWrapper with 23, not 22. Its box
                    // modifier starts from modifier with no c_2.e call, unlike the four boxes of
                    // the flag branch.
                    val dismissChanged = impl.f(onDismiss)
                    var dismissAction = impl.P()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = ActionWrapper(23, onDismiss)
                        impl.p0(dismissAction)
                    }
                    val onDismissClick = dismissAction as Function0<*>
                    impl.q(false)
                    val dismissClickable = androidx.compose.foundation.a_2.g(modifier, false, null, onDismissClick, 15)
                    val dismissPolicy = p_2.d(center, false)
                    val dismissHash = impl.T.hashCode()
                    val dismissLocals = impl.l()
                    val dismissBoxModifier = p0.a_2.d(composer, dismissClickable)
                    impl.i0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, setPolicy, dismissPolicy)
                    d0.b_2.C(composer, setLocals, dismissLocals)
                    if (impl.S || impl.P() != dismissHash) {
                        j.c_2.v(dismissHash, impl, dismissHash, setHash)
                    }
                    d0.b_2.C(composer, setModifier, dismissBoxModifier)
                    val dismissTextModifier = androidx.compose.foundation.layout.a_2.l(modifier, textPadding)
                    val dismissStyle = p4_2.z(composer).i
                    val dismissColor = p4_2.v(composer).s
                    F5_2.d(
                        t_2.F(composer, 2131820573), dismissTextModifier, dismissColor, 0L, null, null, null, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, dismissStyle, composer, 48, 0, 130040
                    )
                    impl.q(true)
                    // Opción
                    impl.e0(1993420697)
                    // The option entry uses ActionCallback with 20. Like dismiss, it reuses the
                    // stored object unless impl.f reports a change or impl.P() returns d0.m_2.a.
                    val optionChanged = impl.f(onOption)
                    var optionAction = impl.P()
                    if (optionChanged || optionAction === empty) {
                        optionAction = ActionCallback(20, onOption)
                        impl.p0(optionAction)
                    }
                    val onOptionClick = optionAction as Function0<*>
                    impl.q(false)
                    val optionClickable = androidx.compose.foundation.a_2.g(modifier, false, null, onOptionClick, 15)
                    val optionPolicy = p_2.d(center, false)
                    val optionHash = impl.T.hashCode()
                    val optionLocals = impl.l()
                    val optionBoxModifier = p0.a_2.d(composer, optionClickable)
                    impl.i0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    d0.b_2.C(composer, setPolicy, optionPolicy)
                    d0.b_2.C(composer, setLocals, optionLocals)
                    if (impl.S || impl.P() != optionHash) {
                        j.c_2.v(optionHash, impl, optionHash, setHash)
                    }
                    d0.b_2.C(composer, setModifier, optionBoxModifier)
                    val optionTextModifier = androidx.compose.foundation.layout.a_2.l(modifier, textPadding)
                    val optionStyle = p4_2.z(composer).i
                    val optionColor = p4_2.v(composer).w
                    F5_2.d(
                        t_2.F(composer, 2131820577), optionTextModifier, optionColor, 0L, null, null, null, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, optionStyle, composer, 48, 0, 130040
                    )
                    // The option box is not ended with impl.q(true). This branch finishes with
                    // D1_2.z on impl with true, true and false, where the flag branch uses
                    // explicit q calls.
                    D1_2.z(impl, true, true, false)
                }
                // Ends the column opened at the start of kind 2, after whichever flag branch ran.
                impl.q(true)
            }
            else -> {
                // The same low-bit test as the other kinds, with the operands of and swapped, so
                // changed 2 or 6 still reaches impl.E().
                if ((3 and changed) == 2) {
                    val impl = composer as s_2
                    if (impl.E()) {
                        impl.X()
                        return
                    }
                }
                // Only one of x and extra is invoked per call, each under its own group key.
                // Whichever is chosen is cast to l0.c_2 and called with impl and 0.
                if (flag) {
                    val impl = composer as s_2
                    impl.e0(-606627629)
                    (x as l0.c_2).invoke(impl, 0)
                    impl.q(false)
                } else {
                    val impl = composer as s_2
                    impl.e0(-606575983)
                    (extra as l0.c_2).invoke(impl, 0)
                    impl.q(false)
                }
            }
        }
    }
}
