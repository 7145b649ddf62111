package app.flow

import app.auth.AuthManager
import app.auth.AuthState
import app.auth.Authenticated
import auth.ClientA
import auth.ClientB
import auth.ClientC
import auth.ClientD
import auth.ClientE
import app.auth.NotAuthenticated
import auth.SignedOut
import auth.Unselected
import clients.ClientKind
import core.TimelineItems
import app.dispatch.NoBranchMatchedException
import format.formatDateTime
import kotlinx.coroutines.flow.FlowCollector
import planner.task.Task
import org.joda.time.DateTime
import selection.SelectionChanged
import selection.SelectionEvent
import selection.SelectionFlag
import selection.SelectionKind
import selection.SelectionKindB
import selection.SelectionKindC
import selection.SelectionKindD
import selection.SelectionKindE
import selection.SelectionNone
import selection.SelectionOther
import app.flow2.Identified
import app.flow2.NamedSource
import app.timeline.DateSummary
import app.timeline.TimelineViewModel

// The app's kind 14 of R8's SwitchingFlowCollector (kind 15 is moved on to SwitchingFlowCollectorAppKinds.kt), moved here as they stood out of
// SwitchingFlowCollector.kt (whose other kinds are library collectors), with the class they are built in. Out of the
// build: the built class is SwitchingFlowCollectorAppKinds.kt (kinds 0, 11, 12, 13); these wait for the names the README
// names ("Inbox, home, widgets": 14 reads names in no file).

// Collector shared by several flow operators; `variant` selects what emit() does.
class SwitchingFlowCollector(
    @JvmField val variant: Int,
    @JvmField val `downstream`: Any?,
    @JvmField val `payload`: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each branch casts downstream and payload to the types its variant expects. A collector
        // built with a mismatched variant fails with ClassCastException on the first emit.
        when (this.variant) {
            14 -> {
                val event = value as SelectionEvent

                val out: AuthState = when (event) {
                    is SelectionChanged -> {
                        val session = (this.`payload` as AuthManager).currentSession()
                        val kind = event.kind

                        // Some kinds are matched by equality and others by type. A kind matching
                        // none of them throws.
                        val clientId: ClientKind = if (kind == SelectionKind) {
                            ClientA
                        } else if (kind is SelectionKindB) {
                            ClientB
                        } else if (kind is SelectionKindC) {
                            ClientC
                        } else if (kind == SelectionKindD) {
                            ClientD
                        } else if (kind == SelectionKindE) {
                            ClientE
                        } else {
                            // Thrown while building the state, so nothing is emitted for this
                            // event.
                            throw NoBranchMatchedException()
                        }

                        Authenticated(session, clientId)
                    }
                    SelectionNone -> {
                        Unselected
                    }
                    is SelectionOther -> {
                        SignedOut
                    }
                    is SelectionFlag -> {
                        NotAuthenticated(event.flag)
                    }
                    else -> throw NoBranchMatchedException()
                }
                (`downstream` as FlowCollector<Any?>).emit(out)
            }
        }
    }
}
