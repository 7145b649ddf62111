package app.config

/**
 * Invented name of Compose UI's `SemanticsPropertyReceiver`, as app.media2.PluginConfigBlock's kinds
 * read it: a receiver whose only member is `set(key, value)`, handed to helpers with a role number
 * (0 Button, 4 Tab, Role's own order) and to Unit- and Boolean-valued keys: a `semantics { }` block.
 */
typealias ConfigBuilder = androidx.compose.ui.semantics.SemanticsPropertyReceiver
