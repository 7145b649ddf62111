package components

/**
 * Invented name of Hilt's GeneratedComponentManager as the application implements it:
 * getComponent() = generatedComponent(). Also called [ComponentSource] (TaskNotificationReceiver).
 */
interface ComponentManager {
    fun getComponent(): Any
}
