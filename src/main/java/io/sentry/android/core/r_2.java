package io.sentry.android.core;

/**
 * R8 name of sentry-android's {@link SentryLogcatAdapter} (the Sentry plugin's stand-in for
 * android.util.Log): c and d are e(tag, msg[, throwable]), s and t are w(tag, msg[, throwable]).
 */
public final class r_2 {
    private r_2() {}

    public static int c(String tag, String msg) { return SentryLogcatAdapter.e(tag, msg); }

    public static int d(String tag, String msg, Throwable tr) { return SentryLogcatAdapter.e(tag, msg, tr); }

    public static int s(String tag, String msg) { return SentryLogcatAdapter.w(tag, msg); }

    public static int t(String tag, String msg, Throwable tr) { return SentryLogcatAdapter.w(tag, msg, tr); }
}
