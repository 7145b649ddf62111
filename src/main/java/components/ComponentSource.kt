package components

/** Second invented name of [ComponentManager] (TaskNotificationReceiver): component() = getComponent(). */
typealias ComponentSource = ComponentManager

fun ComponentSource.component(): Any = getComponent()
