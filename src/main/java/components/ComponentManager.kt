package components

/**
 * Invented name of Hilt's GeneratedComponentManager as the application implements it:
 * getComponent() = generatedComponent(). Also called [ComponentSource] (TaskNotificationReceiver).
 */
interface ComponentManager : dagger.hilt.internal.GeneratedComponentManager<Any> {
    fun getComponent(): Any

    override fun generatedComponent(): Any = getComponent()
}
