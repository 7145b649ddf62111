/*
 * Implements several callback interfaces in one class whose constructor value kind picks the
 * behaviour of b and h. b forwards value to a different receiver method per kind; h builds either
 * a new q1_2, a random 16-character string, or a table of zeroed counters. The remaining overrides
 * give the same result whatever kind is. The companion holds a debug logger.
 */
package app.timeout

import android.util.Log

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.revenuecat.purchases.PurchasesOrchestrator
import com.obvanex.StructuredApplication

import io.sentry.DataCategory
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.a1_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason
import io.sentry.e1_2
import io.sentry.j2_2
import io.sentry.n1_2
import io.sentry.o0_2
import io.sentry.q1_2

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// One class serving several callbacks; [kind] selects the behaviour.
class NetworkInterceptor(val kind: Int) :
  n1_2,
  T1.d_2,
  PurchasesUpdatedListener,
  d3.m_2,
  e1.F_2,
  o0_2,
  a1_2,
  io.sentry.util.d_2,
  e1_2 {

  override fun a(value: j2_2) {}

  override fun b(receiver: d3.l_2, value: d3.n_2) {
    // Kinds 15 to 18 each map to their own receiver call, and only kind 18 drops value; every
    // other kind, negative ones included, ends in e().
    when (kind) {
      15 -> receiver.a(value)
      16 -> receiver.f(value)
      17 -> receiver.c(value)
      18 -> receiver.b()
      else -> receiver.e()
    }
  }

  override fun c(): Boolean = false

  override fun d(value: Y0.g_2): e1.D_2 = e1.D_2(value, e1.p_2.a)

  override fun e(target: io.sentry.U_2) {
    target.m(io.sentry.protocol.t_2.n)
  }

  override fun g(sentryOptions: SentryOptions) {
    val options = sentryOptions as SentryAndroidOptions
    when (kind) {
      // Kind 2 (the app's Sentry options) stands in SentryOptionsCallback.kt, moved as it stood.
      else -> {
        io.sentry.android.core.U_2.b
      }
    }
  }

  override fun h(): Any =
    when (kind) {
      24 -> q1_2()
      25 -> {
        // Kind 25 takes the generator held by i_2.a and fills 8 random bytes from it.
        val random = io.sentry.util.i_2.a.get() as io.sentry.util.h
        val bytes = ByteArray(8)
        random.b(bytes)
        // Sets the high nibble of byte 6 to 4 and keeps its low nibble, as in UUID version 4; 0xA7
        // becomes 0x47.
        bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
        var value = 0L
        for (i in 0 until 8) {
          // Packs the bytes big-endian, with byte 0 in the top 8 bits; the 0xff mask stops a
          // negative byte from sign-extending over the bits already shifted in.
          value = (value shl 8) or (bytes[i].toLong() and 0xffL)
        }
        val chars = CharArray(16)
        io.sentry.util.l_2.a(chars, value)
        String(chars)
      }
      else -> {
        // One zeroed counter per DiscardReason and DataCategory pair, so 3 reasons and 4
        // categories would give 12 keys. The unmodifiable wrapper fixes the key set, but the
        // counters can still be incremented.
        val map = ConcurrentHashMap<ClientReportKey, AtomicLong>()
        for (reason in DiscardReason.values()) {
          for (category in DataCategory.values()) {
            map[ClientReportKey(reason.reason, category.category)] = AtomicLong(0L)
          }
        }
        Collections.unmodifiableMap(map)
      }
    }

  override fun i(): Any? = null

  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    (null as PurchasesOrchestrator.Companion?)!!.a(billingResult, purchases)
  }

  companion object {
    @JvmStatic
    fun logDebug(message: String) {
      // Logs at debug level under the OkHttp tag.
      Log.d("OkHttp", message)
    }
  }
}
