/*
 * Exposes the no-argument ClientSettings constructor as a reusable factory reference.
 */
package app.http

object ConfigFactoryRef {
    val factory: () -> ClientSettings = ::ClientSettings
}
