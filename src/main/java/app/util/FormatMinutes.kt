package app.util

/** A length in minutes as "1h 30m", under the name app/premium/SheetContent uses: forwards to [app.ui7.formatMinutes]. */
fun formatMinutes(totalMinutes: Int): String = app.ui7.formatMinutes(totalMinutes)
