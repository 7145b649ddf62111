@file:JvmName("Checks")

package checks

import com.google.android.gms.common.internal.Preconditions

/** Invented name of Play services' Preconditions.checkNotEmpty: throws with [message] when [value] is null or empty. */
fun requireNonEmpty(value: String?, message: Any): String = Preconditions.checkNotEmpty(value, message)
