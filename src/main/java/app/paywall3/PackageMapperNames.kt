/*
 * Gives StringResources the member names that the package mapper calls.
 */
package app.paywall3

import android.content.Context
import app.strings.StringResources

// The package mapper's names for StringResources' members.

internal fun StringResources.getString(resId: Int): String = getString2(resId)

/**
 * With format arguments, the lookup goes straight to the application context.
 */
internal fun StringResources.getString(resId: Int, vararg args: Any?): String =
    applicationContext.getString(resId, *args)

internal val StringResources.context: Context get() = applicationContext
