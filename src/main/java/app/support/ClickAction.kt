package app.support

/** A click held for app.media2.MultiTask kind 11, which runs [onClick]; written from that call. */
class ClickAction(val onClick: () -> Any?)
