package app.media2

/** The value PluginConfigBlock kind 12 takes; the kind reads no member of it. */
class StateValue

/** What PluginConfigBlock kind 12 makes of a [StateValue]: it holds the value it was given. */
class ValueState(val value: StateValue)
