package overlaystate

/** The overlay panel's state (overlay.OverlayHost.ShowOverlayPanel's first argument, ComposeLambda kind 11); no file reads a member. */
class OverlayState

/** The overlay panel's configuration (its second argument); no file reads a member. */
class OverlayConfig
