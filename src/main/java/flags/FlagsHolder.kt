package flags

import metadata.MetadataConverter

/** The paywall placements' holder under the name ActionCallback (kinds 10 and 13) reads it by. */
object FlagsHolder {
    @JvmField
    val flags: MetadataConverter = MetadataConverter
}
