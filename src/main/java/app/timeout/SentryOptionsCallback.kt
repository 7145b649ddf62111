package app.timeout

import com.obvanex.StructuredApplication

import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions

/**
 * Kind 2 of [NetworkInterceptor] (its `g`), moved here as it stood: the app's own Sentry options,
 * the configuration an init hands to `SentryAndroid.init`. The rest of NetworkInterceptor is
 * library code (Sentry, Play Billing, RevenueCat) and stays out of the build. No file of the tree
 * starts Sentry, so nothing calls this yet.
 */
class SentryOptionsCallback : Sentry.OptionsConfiguration<SentryAndroidOptions> {

  override fun configure(options: SentryAndroidOptions) {
        // Read for its side effect only; the value is discarded.
        StructuredApplication.state
        options.setEnableUserInteractionTracing(true)
        options.setAttachScreenshot(false)
        options.setAttachViewHierarchy(false)
        // One rate shared by traces and profiles: 0.005 samples about 1 in 200.
        val sampleRate = 0.005
        options.setTracesSampleRate(sampleRate)
        options.setProfilesSampleRate(sampleRate)
        options.setEnableAppStartProfiling(true)
        options.setDebug(false)
        options.setEnvironment("release")
        options.setDiagnosticLevel(SentryLevel.INFO)
        options.setAttachAnrThreadDump(true)
  }
}
