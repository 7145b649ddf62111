package runtime

/** Invented name of Compose's `Updater.set(value, block)`, as app.ui.content.SwitchingLambda's inlined layouts call it: [composition.NodeUpdater.set]. */
object ComposeRuntime {
    fun updateNode(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) =
        composition.NodeUpdater.set(composer, block, value)
}
