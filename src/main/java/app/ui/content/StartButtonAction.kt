package app.ui.content

/**
 * Start's button action under the name Start calls it by: the tree's `DefaultValueProvider(15)`,
 * which does nothing (the editor has not loaded yet). DefaultValueProvider.java is an R8 merge of
 * library composition-local defaults (over R8 holders no file identifies) beside this kind, and stays
 * out of the build; its kind 15 is written again here. Each call gives a new action, as the tree's
 * constructor does (Start's equality compares it).
 */
fun DefaultValueProvider(kind: Int): () -> Unit = object : () -> Unit {
    override fun invoke() = Unit
}
