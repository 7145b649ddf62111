/*
 * Exposes the no-argument PluginSettings constructor as a reusable factory reference.
 */
package app.http

object PluginFactoryRef {
    val factory: () -> PluginSettings = ::PluginSettings
}
