package runtime

/** Invented name of runtime's `Updater.set(value, block)` with the composer in hand, as app.ui2.ComposeContentLambda's inlined layouts call it ([d0.b_2.C]). */
object RuntimeOps {
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) = d0.b_2.C(composer, block, value)
}
