package app.ui.preview

/**
 * The appearance ContentRenderer kind 5's timeline-layout sample hands to its two pieces (`s0_2.d`/`f`); in no file and
 * nothing shows its members.
 */
class PreviewAppearance
