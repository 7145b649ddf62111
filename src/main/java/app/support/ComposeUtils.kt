package app.support

/** Invented name of Compose's `Updater` calls: [set] writes a node property on insert or change ([d0.b_2.C]). */
object ComposeUtils {
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) =
        d0.b_2.C(composer, block, value)
}
