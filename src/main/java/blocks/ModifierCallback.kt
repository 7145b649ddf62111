package blocks

/**
 * The app's R8 group of one-argument modifier callbacks, under the name app.ai.suggestions.TextLambda
 * kind 4 builds it by (`new ModifierCallback(24)`), remembered and handed to `helpers.ModifierHelper.composed`.
 * Only kind 24 is built anywhere, and no file shows its body: it adds nothing to the receiver it is given.
 */
class ModifierCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = Unit
}
