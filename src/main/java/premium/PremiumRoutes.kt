package premium

import metadata.MetadataConverter

/** The paywall placements' holder under the name NotificationsNavAction and EventActionRunnable read it by. */
object PremiumRoutes {
    @JvmField
    val converter: MetadataConverter = MetadataConverter
}
