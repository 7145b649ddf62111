package app.events

/**
 * An event a screen hands to its callback (what `app.ui.content.StateCollector` delivers when its kind names no other
 * collector). Written from that caller, which reads no member of it.
 */
interface ScreenEvent
