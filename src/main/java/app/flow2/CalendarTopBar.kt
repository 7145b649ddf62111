/*
 * Builds the timeline's top bar inside a composer. It first works out which of its four arguments
 * changed and takes the composerImpl.X() branch when the checks allow it. Otherwise it remembers a
 * picker flag, builds the title, and lays the bar out one of two ways depending on
 * Z5.a_2.A(windowSize). That same flag is handed to the actions lambdas, to the confirm and
 * dismiss callbacks, and as the first argument of Z3.j_2.M. Finally, a scope returned by
 * composerImpl.u() gets a lambda rebuilt from the same arguments.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "NAME_SHADOWING")

package app.flow2

import d0.B
import d0.E
import d0.P
import d0.X
import d0.Z
import d0.d
import d0.e0
import d0.f
import d0.g0
import d0.h
import d0.j
import d0.p0
import d0.q
import d0.r
import d0.u
import e7.b
import e7.c
import e7.f
import V.n

/*
 * The timeline's top bar, moved as it stands out of the R8 merge app/flow2/ComposeHelpers.kt (a
 * member of its companion there; its library helpers stay out there): the selected day's title, the
 * calendar's date picker and, beside a compact window's timeline, the inbox's toggle. The names it
 * calls that no file held are written under them (e7 states, B8.f_2, D8.p_2, B.l_2, B6.T_2, I.q_2,
 * fb.l_2, D.Q_2, m0.k_2, Z3.j_2.M, Z5.a_2.A, V.y_2.a).
 */

        fun CalendarTopBar(
            uiState: e7.t_2,
            windowSize: W.f_2?,
            onDaySelected: Function1<*, *>,
            isInboxVisible: d0.e0_2,
            composer: d0.n_2,
            changed: Int
        ) {
            val composerImpl = composer as d0.s_2
            composerImpl.g0(217887569)
            // Each argument has its own 3-bit part of changed: uiState 0x6, windowSize 0x30,
            // onDaySelected 0x180 and isInboxVisible 0xc00. If the caller left a part empty, it is
            // filled with the higher value when composerImpl.f (h for the callback) returns true
            // and the lower value otherwise: 4 or 2, 32 or 16, 256 or 128, and 2048 or 1024.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(uiState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(windowSize)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onDaySelected)) 256 else 128)
            }
            val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.f(isInboxVisible)) 2048 else 1024) else dirty
            // This needs bit 0 clear and the lower value in every part. With changed 0 and every
            // check false, dirty2 is 2+16+128+1024 = 1170, so the branch depends on E(). If the
            // uiState check is true instead, dirty2 is 1172, which masks to 1168, and the else
            // branch runs.
            if ((dirty2 and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.X()
            } else {
                val keys = arrayOfNulls<Any>(0)
                composerImpl.e0(-1592043618)
                // The initial value is built only when P() returns the same object as d0.m_2.a. In
                // that case fb.l_2(6) is created and passed to p0; otherwise the value P()
                // returned is used as it is.
                var initValue = composerImpl.P()
                val empty = d0.m_2.a
                if (initValue === empty) {
                    initValue = fb.l_2(6)
                    composerImpl.p0(initValue)
                }
                val init = initValue as Function0<*>
                composerImpl.q(false)
                // This is cast to d0.e0_2, and its value is read as a Boolean further down as the
                // picker's visibility.
                val showDatePicker = m0.k_2.c(keys, init, composerImpl, 48) as d0.e0_2
                val title = l0.d_2.e(-348606223, B8.f_2(uiState, 16), composerImpl)
                // When this is true, the bar goes through V.y_2.d with no navigation icon. When it
                // is false, V.y_2.a also gets an inbox icon. Both bars take their container colour
                // from field n of the value read at V.z0_2.a.
                if (Z5.a_2.A(windowSize)) {
                    composerImpl.e0(-2108410890)
                    val actions = l0.d_2.e(-1618456379, D8.p_2(showDatePicker, 11), composerImpl)
                    val containerColor = (composerImpl.j(V.z0_2.a) as V.x0_2).n
                    V.y_2.d(
                        title, null, null, actions, 0.0f, null,
                        V.X5_2.c(containerColor, 0L, 0L, 0L, 0L, 0L, composerImpl, 62),
                        null, composerImpl, 3078, 182
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.e0(-2107687009)
                    // Only e7.r_2 carries an inbox count, in its field f. e7.s_2 shows 0, and any
                    // other subtype of e7.t_2 throws NoWhenBranchMatchedException.
                    val inboxCount = when (uiState) {
                        is e7.r_2 -> uiState.f
                        is e7.s_2 -> 0
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val navigationIcon = l0.d_2.e(1874743206, B.l_2(inboxCount, 3, isInboxVisible), composerImpl)
                    val actions = l0.d_2.e(-474462179, D8.p_2(showDatePicker, 12), composerImpl)
                    V.y_2.a(
                        title, null, navigationIcon, actions, 0.0f, null,
                        V.X5_2.c((composerImpl.j(V.z0_2.a) as V.x0_2).n, 0L, 0L, 0L, 0L, 0L, composerImpl, 62),
                        null, composerImpl, 3462, 178
                    )
                    composerImpl.q(false)
                }
                // Only an e7.r_2 state supplies a preselected date, from uiState.b.c(); every
                // other state passes null.
                val selectedDate: Long? = if (uiState is e7.r_2) uiState.b.c() else null
                val pickerVisible = showDatePicker.value as Boolean
                composerImpl.e0(-1591967691)
                // The 0x380 bits equal 256 only when onDaySelected's part holds its higher value.
                // The `or` on the next line is not short-circuiting, so
                // composerImpl.f(showDatePicker) is called every time.
                val callbackChanged = (dirty2 and 0x380) == 256
                val confirmInvalid = composerImpl.f(showDatePicker) or callbackChanged
                var confirmValue = composerImpl.P()
                if (confirmInvalid || confirmValue === empty) {
                    confirmValue = B6.T_2(onDaySelected, showDatePicker, 7)
                    composerImpl.p0(confirmValue)
                }
                val onDateConfirmed = confirmValue as Function1<*, *>
                composerImpl.q(false)
                composerImpl.e0(-1591964457)
                val pickerChanged = composerImpl.f(showDatePicker)
                var dismissValue = composerImpl.P()
                // The dismiss lambda depends only on showDatePicker, so it is rebuilt only when
                // that check is true or when nothing was remembered yet.
                if (pickerChanged || dismissValue === empty) {
                    dismissValue = I.q_2(showDatePicker, 25)
                    composerImpl.p0(dismissValue)
                }
                val onDismiss = dismissValue as Function0<*>
                composerImpl.q(false)
                Z3.j_2.M(pickerVisible, selectedDate, onDateConfirmed, onDismiss, composerImpl, 0)
            }
            // This runs after both branches, skipped or not. The lambda is given the original
            // changed rather than dirty2.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = D.Q_2(uiState, windowSize, onDaySelected, isInboxVisible, changed, 12)
            }
        }
