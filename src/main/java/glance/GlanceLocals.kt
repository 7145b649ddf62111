package glance

/** Invented name of Glance's composition locals, as app.ui.content.SwitchingLambda kind 5 reads them: `LocalColors` (GlanceTheme's colours). */
object GlanceLocals {
    val LocalColors get() = androidx.glance.LocalColors
}
