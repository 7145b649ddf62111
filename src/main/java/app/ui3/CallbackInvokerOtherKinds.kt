/*
 * Runs one of several no-argument actions chosen by caseId against a receiver fixed at
 * construction, and returns that branch's value. Cases 6 and 16 to 18 each make one call on the
 * receiver. Case 7 marks a View as important for content capture and hands on its capture session.
 * Every other case reconciles the states of the pending nodes after a focus change: it walks up
 * from the focused node, sets each pending node it meets, sets the rest Inactive, and then empties
 * the shared sets and resets a flag so the next run starts clean.
 */
package app.ui3

// R8's group CallbackInvoker: its library kinds (6, 7, 16-18 and the default: Compose internals); its app kinds stand in the built CallbackInvoker.kt.

import app.premium.OptionListCollector
import app.premium.PremiumLoader
import app.premium.PremiumViewModel

class CallbackInvokerOtherKinds(
    private val receiver: Any,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            6 -> (receiver as P.f_2).v0()
            // The View's capture flag is set before its session is read; with no session, the case
            // yields null and R0.a_2 is not called.
            7 -> (receiver as android.view.View).also { it.importantForContentCapture = android.view.View.IMPORTANT_FOR_CONTENT_CAPTURE_YES }.let { v ->
                val session = v.getContentCaptureSession()
                if (session != null) {
                    R0.a_2(session, v)
                } else {
                    null
                }
            }
            16 -> (receiver as b.A_2).e()
            17 -> (receiver as b.A_2).e()
            18 -> u0.x_2.F0((receiver as t.U_2).t_3)
            else -> {
                (receiver as u0.g_2).let { current ->
                    val manager = current.a
                    val invalidated = current.c
                    val activatedNodes = current.d
                    val newFocus = manager.h
                    // When manager.h is null, every pending node becomes Inactive. A node that is
                    // set but detached skips both branches, yet the cleanup below still runs.
                    if (newFocus == null) {
                        // Without a focused node every pending node becomes inactive
                        activatedNodes.forEach { activatedNode ->
                            activatedNode.M(u0.w_2.Inactive)
                        }
                    } else if (newFocus.isAttached) {
                        // A focused node that is also in the invalidated set gets D0 before C0
                        // reads the state its pending ancestors may receive.
                        if (invalidated.contains(newFocus)) {
                            newFocus.D0()
                        }
                        val parentFocusState = newFocus.C0()
                        if (!newFocus.node.isAttached) {
                            K0.a_2.c("visitAncestors called on an unattached node")
                        }
                        // Walks from the focused node up through its ancestors (itself included),
                        // counting the nodes of kind 0x400 passed on the way
                        var numBranches = 0
                        // node climbs parent links within one layout node, and the outer loop then
                        // moves to layoutNode.G() and restarts at its R.f, until no layout node is
                        // left.
                        var node: p0.t_2? = newFocus.node
                        var layoutNode: N0.K_2? = N0.f_2.v(newFocus)
                        while (layoutNode != null) {
                            // A layout node whose aggregate set lacks both bits of 0x1400 is
                            // skipped whole.
                            if (layoutNode.R.g.aggregateChildKindSet and 0x1400 != 0) {
                                while (node != null) {
                                    if (node.kindSet and 0x1400 != 0) {
                                        if (node.kindSet and 0x400 != 0) {
                                            numBranches++
                                        }
                                        if (node is u0.e_2 && activatedNodes.contains(node)) {
                                            // numBranches counts the 0x400 nodes met so far, this
                                            // one included. If the focused node has the bit and is
                                            // pending, the count is 1 and it gets
                                            // parentFocusState; a pending ancestor met as the
                                            // second such node, count 2, gets ActiveParent.
                                            if (numBranches <= 1) {
                                                node.M(parentFocusState)
                                            } else {
                                                node.M(u0.w_2.ActiveParent)
                                            }
                                            // Removing the node here keeps it out of the Inactive
                                            // pass below.
                                            activatedNodes.remove(node)
                                        }
                                    }
                                    node = node.parent
                                }
                            }
                            layoutNode = layoutNode.G()
                            node = layoutNode?.R?.f
                        }

                        // Nodes not reached on the ancestor path become inactive
                        activatedNodes.forEach { currentNode ->
                            currentNode.M(u0.w_2.Inactive)
                        }
                    }
                    // Runs in both branches, when nothing is focused or manager.c reads Inactive.
                    if (manager.h == null || manager.c.C0() == u0.w_2.Inactive) {
                        manager.d()
                    }
                    invalidated.clear()
                    activatedNodes.clear()
                    current.e = false
                }
            }
        }
    }
}
