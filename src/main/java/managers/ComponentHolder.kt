package managers

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Invented name of Hilt's ApplicationComponentManager (final in hilt-android): makes the component
 * once from [supplier]; get() = generatedComponent().
 */
class ComponentHolder(supplier: ComponentSupplier) : GeneratedComponentManager<Any> {
    private val manager = ApplicationComponentManager(supplier)

    fun get(): Any = manager.generatedComponent()

    override fun generatedComponent(): Any = get()
}
