package metadata

/**
 * The holder object of the paywall's placements ("icons", "notifications", "ai_ramp"): its keys are
 * inlined at the callers, which keep only the read of its instance (premium.PremiumRoutes.converter,
 * flags.FlagsHolder.flags) before they hand a placement to the paywall opener. Written from those
 * callers (app/ui/content ActionCallback, NotificationsNavAction, EventActionRunnable).
 */
object MetadataConverter
