package app.state

/** A holder of one on/off flag, as PluginConfigBlock kind 25 sets it; only the member it sets. */
interface Flagged {
    var flag: Boolean
}
