/*
 * Suspends on one static helper call with the given value and the held flow, and returns whatever
 * that call returns.
 */
package app.prefetch

import H0.b_2
import H0.m_2
import v.A1_2

class FlowCollectCoroutine(val flow: m_2) {
    suspend fun run(value: b_2): Any? {
        return A1_2.h(value, flow)
    }
}
